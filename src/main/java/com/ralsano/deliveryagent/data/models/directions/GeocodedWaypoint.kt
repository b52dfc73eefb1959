/*
 * Holds the geocoding result for one waypoint: its status, place id and a list of type strings.
 */
package com.ralsano.deliveryagent.data.models.directions

data class GeocodedWaypoint(
    val geocoder_status: String,
    val place_id: String,
    val types: List<String>
)
