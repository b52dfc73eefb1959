/*
 * Holds two distinct integer tags, ITEM as 0 and LOADING as 1.
 */
package com.ralsano.deliveryagent.data.network

object LoadingStatus {
    const val ITEM = 0
    const val LOADING = 1
}
