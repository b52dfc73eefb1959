package com.ralsano.deliveryagent.data.network.responseUtil

/**
 * One result of a call: its status, the data of a success and the error of a failure.
 */
data class Resource<out T>(val status: Status, val data: T?, val error: AppError?) {
    /**
     * Only success carries data and only error carries an AppError; loading has neither.
     */
    companion object {
        fun <T> loading(): Resource<T> = Resource(Status.LOADING, null, null)

        fun <T> success(data: T?): Resource<T> = Resource(Status.SUCCESS, data, null)

        fun <T> error(appError: AppError?): Resource<T> = Resource(Status.ERROR, null, appError)
    }
}
