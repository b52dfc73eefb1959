/*
 * Links a driver id to a geo area, carrying both the geo_id and the nested Geo object.
 */
package com.ralsano.deliveryagent.data.models

import java.io.Serializable

class GeoFence:Serializable {
     val geo_id:Int? =null
     val geo: Geo?=null
     val driver_id:Int?=null
}
