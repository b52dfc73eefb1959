/*
 * Describes a rectangle by its northeast and southwest corners, both of which must be non-null.
 */
package com.ralsano.deliveryagent.data.models.directions

data class Bounds(
    val northeast: Northeast,
    val southwest: Southwest
)
