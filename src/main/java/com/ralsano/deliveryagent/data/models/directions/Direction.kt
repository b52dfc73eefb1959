/*
 * Holds a directions response: its waypoints, candidate routes and status string, all required
 * non-null.
 */
package com.ralsano.deliveryagent.data.models.directions

data class Direction(
    val geocoded_waypoints: List<GeocodedWaypoint>,
    val routes: List<Route>,
    val status: String
)
