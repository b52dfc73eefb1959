package com.ralsano.deliveryagent.data.models.directions

/**
 * points is the encoded polyline that RouteDecode turns into coordinates.
 */
data class Polyline(
    val points: String
)
