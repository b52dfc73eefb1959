/*
 * Holds a lat and lng pair; equality compares both doubles.
 */
package com.ralsano.deliveryagent.data.models.directions

data class Southwest(
    val lat: Double,
    val lng: Double
)
