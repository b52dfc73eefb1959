/*
 * Immutable value for one route step: distance, duration, both endpoints, path polyline, HTML
 * instructions, maneuver and travel mode.
 */
package com.ralsano.deliveryagent.data.models.directions

data class Step(
    val distance: Distance,
    val duration: Duration,
    val end_location: StartLocation,
    val html_instructions: String,
    val maneuver: String,
    val polyline: Polyline,
    val start_location: StartLocation,
    val travel_mode: String
)
