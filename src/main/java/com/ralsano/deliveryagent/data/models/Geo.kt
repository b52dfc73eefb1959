/*
 * Describes a named map area. Its outline is held both as a geo_array string and as a
 * geo_coordinates list, and no code here keeps the two in step.
 */
package com.ralsano.deliveryagent.data.models

import java.io.Serializable

class Geo :Serializable{
    val id:Int?=null
    val name:String?=null
    val description:String?=null
    val geo_array:String?=null
    val zoom_level:String?=null
    val geo_coordinates:List<GeoCoordinate>?=null
}
