/*
 * Holds an agent profile with its access token, team, client preferences, task proof rules and geo
 * fences. Only is_available can change after construction, through its getter and setter pair.
 */
package com.ralsano.deliveryagent.data.models

import java.io.Serializable

class User:Serializable {
     val id:Int? =null
     val name:String?=null
     val access_token:String?=null
     val phone_number:String?=null
     val type:String?=null
     val team_id:Int?=null
     val vehicle_type_id:String?=null
     val color:String?=null
     val image_url:String?=null
     val make_model:String?=null
     val plate_number:String?=null
     val created_at:String?=null
     val profile_picture:String?=null
     /**
      * This is an Int? rather than a Boolean, so null means not yet known. set_available stores
      * any integer without checking it.
      */
     private var is_available:Int?=null
     fun is_available() = is_available
     fun set_available(value: Int?) { is_available = value }
     val updated_at:String?=null
     val device_type:String?=null
     val device_token:String?=null
     val task_proof:List<TaskProof>?=null
     val client_preference:ClientPreference?=null
     val is_activated:Int?=null
     val team:Team?=null
     val geo_fence:List<GeoFence>?=null

 }
