package com.ralsano.deliveryagent.data.network.responseUtil

/**
 * What went wrong with a call; ApisRespHandler picks the dialog by the subclass.
 */
sealed class AppError(val message: String) {
    /** Any other error answer; the message is the server's. */
    class ApiError(message: String) : AppError(message)

    /** 401: the session has expired. */
    class ApiUnauthorized(message: String) : AppError(message)

    /** 403: the account is blocked. */
    class ApiAccountBlock(message: String) : AppError(message)

    /** 409: a rule of the account has changed. */
    class ApiAccountRuleChanged(message: String) : AppError(message)

    /** No answer at all: the connection failed. */
    class ApiFailure(message: String) : AppError(message)
}
