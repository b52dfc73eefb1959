/*
 * Holds a named text item with an id and a status. The timestamps are typed Any?, so they accept
 * whatever type the deserializer produces.
 */
package com.ralsano.deliveryagent.data.models

import java.io.Serializable

class Content:Serializable {
    val content:String?=null
    val name:String?=null
    val status:Int?=null
    val id:Int?=null
    val created_at:Any?=null
    val updated_at:Any?=null
}
