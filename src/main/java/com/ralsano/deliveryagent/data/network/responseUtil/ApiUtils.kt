package com.ralsano.deliveryagent.data.network.responseUtil

import com.google.gson.JsonParser

object ApiUtils {
    /**
     * Only these three codes get their own kind; all other codes map to ApiError.
     */
    private const val UNAUTHORIZED = 401
    private const val ACCOUNT_BLOCKED = 403
    private const val RULE_CHANGED = 409

    /**
     * Turns an error answer into an AppError: the body is JSON like {"message": "..."}, and the
     * status code picks the kind.
     */
    fun getError(code: Int, errorBody: String?): AppError {
        val message = readMessage(errorBody)
        return when (code) {
            UNAUTHORIZED -> AppError.ApiUnauthorized(message)
            ACCOUNT_BLOCKED -> AppError.ApiAccountBlock(message)
            RULE_CHANGED -> AppError.ApiAccountRuleChanged(message)
            else -> AppError.ApiError(message)
        }
    }

    /**
     * A call that got no answer.
     */
    fun failure(throwable: Throwable): AppError {
        // A throwable with no message gives the text "null" here.
        return AppError.ApiFailure(throwable.message.toString())
    }

    // A body that is not JSON or has no message gives a general message.
    private fun readMessage(errorBody: String?): String {
        return try {
            // A null or non-JSON body, a non-object, or a missing message all throw into the
            // catch.
            JsonParser.parseString(errorBody).asJsonObject.get("message").asString
        } catch (e: Exception) {
            "Something went wrong, please try again"
        }
    }
}
