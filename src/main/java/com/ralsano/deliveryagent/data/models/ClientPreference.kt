/*
 * Holds a user's display and alert settings. Every field is a read-only nullable value that starts
 * as null, so only reflection-based deserialization can fill it. Serializable lets the object be
 * passed whole.
 */
package com.ralsano.deliveryagent.data.models

import java.io.Serializable

class ClientPreference:Serializable {
     val date_format:String? =null

     val time_format:String? =null
     val currency_id:Int? =null
     val language_id:Int? =null
     val distance_unit:String? =null
     val theme:String? =null
     val map_type:String?=null
    val alert_dismiss_time:Int?=null
    val agent_name:String?=null
}
