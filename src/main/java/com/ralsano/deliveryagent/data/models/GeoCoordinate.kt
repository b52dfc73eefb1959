/*
 * Holds one latitude/longitude point. Either value may be null, so callers must check before using
 * it.
 */
package com.ralsano.deliveryagent.data.models

import java.io.Serializable

class GeoCoordinate :Serializable{
    val lat:Double?=null
    val lng:Double?=null
}
