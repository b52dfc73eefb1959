package com.ralsano.deliveryagent.data.network.responseUtil

/**
 * The envelope every backend answer comes in; the payload is under "data".
 */
class ApiResponse<T> {
    /**
     * Null when the answer carries no data, even if the call succeeded.
     */
    val data: T? = null
}
