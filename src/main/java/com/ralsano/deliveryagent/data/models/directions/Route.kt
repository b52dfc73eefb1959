/*
 * A route as a list of legs, each with steps.
 */
package com.ralsano.deliveryagent.data.models.directions

data class Route(
    val legs: List<Leg>
)
