/*
 * Holds a team's location_frequency and location_accuracy settings, which are stored as strings
 * rather than numbers.
 */
package com.ralsano.deliveryagent.data.models

import java.io.Serializable

class Team : Serializable {
    val id:Int? =null
    val name:String?=null
    val location_frequency:String?=null
    val location_accuracy:String?=null
}
