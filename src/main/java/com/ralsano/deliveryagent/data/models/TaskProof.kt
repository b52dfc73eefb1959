/*
 * Holds a task's proof settings as integer values. Each *_requried field and its plain counterpart
 * (signature, barcode, image, note) are separate Ints, and nothing here ties them together.
 */
package com.ralsano.deliveryagent.data.models

import java.io.Serializable

class TaskProof :Serializable{
    val id:Int?=null
    val type:Int?=null
    val signature_requried:Int?=null
    val barcode_requried:Int?=null
    val image_requried:Int?=null
    val note_requried:Int?=null
    val signature:Int?=null
    val barcode:Int?=null
    val image:Int?=null
    val note:Int?=null
    val created_at:String?=null
    val updated_at:String?=null
}
