/*
 * Checks how ApiUtils maps a status code to an AppError kind: 401 to unauthorized, 403 to blocked,
 * 409 to rules changed, and 404, 422 and 500 to ApiError. The message comes from the body's
 * "message" field. Failures keep the exception's message.
 */
package com.ralsano.deliveryagent

import com.ralsano.deliveryagent.data.network.responseUtil.ApiUtils
import com.ralsano.deliveryagent.data.network.responseUtil.AppError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.ConnectException

class ApiUtilsTest {
    @Test
    fun statusCodesPickTheErrorAndTheMessageIsRead() {
        val body = """{"message":"Your session has expired"}"""
        assertTrue(ApiUtils.getError(401, body) is AppError.ApiUnauthorized)
        assertTrue(ApiUtils.getError(403, body) is AppError.ApiAccountBlock)
        assertTrue(ApiUtils.getError(409, body) is AppError.ApiAccountRuleChanged)
        for (code in listOf(404, 422, 500)) assertTrue(ApiUtils.getError(code, body) is AppError.ApiError)
        assertEquals("Your session has expired", ApiUtils.getError(422, body).message)

        // The general text replaces the message when the body is HTML, null, or JSON without
        // "message".
        val general = "Something went wrong, please try again"
        assertEquals(general, ApiUtils.getError(500, "<html>Bad gateway</html>").message)
        assertEquals(general, ApiUtils.getError(500, null).message)
        assertEquals(general, ApiUtils.getError(422, """{"error":"x"}""").message)

        val failure = ApiUtils.failure(ConnectException("Failed to connect"))
        assertTrue(failure is AppError.ApiFailure)
        assertEquals("Failed to connect", failure.message)
    }
}
