/*
 * Holds a lat and lng pair; equality compares both doubles.
 */
package com.ralsano.deliveryagent.data.models.directions

data class Northeast(
    val lat: Double,
    val lng: Double
)
