/*
 * One leg of a route, holding its list of steps.
 */
package com.ralsano.deliveryagent.data.models.directions

data class Leg(
    val steps: List<Step>
)
