package com.ralsano.deliveryagent.data.network.responseUtil

/**
 * Stage of a call as the screens see it: LOADING while it runs, then SUCCESS or ERROR.
 */
enum class Status {
    LOADING,
    SUCCESS,
    /**
     * An ERROR Resource may still hold a null error, because error() accepts null.
     */
    ERROR
}
