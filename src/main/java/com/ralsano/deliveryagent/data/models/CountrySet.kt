/*
 * Holds a country record with its codes and names. Unlike the other models here, its fields are
 * var, so code can assign them after construction.
 */
package com.ralsano.deliveryagent.data.models

import java.io.Serializable

class CountrySet:Serializable {
    var id:Int?=null

    var code:String?=null

    var name:String?=null

    var nicename:String?=null

    var iso3:String?=null

    var numcode:Int?=null

    var phonecode:Int?=null

    var updated_at:Any?=null

    var created_at:Any?=null
}
