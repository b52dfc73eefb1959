/*
 * Serializable address record whose fields are all nullable, start as null and are read-only
 * outside the class.
 */
package com.ralsano.deliveryagent.data.models.tasks

import java.io.Serializable

class Location : Serializable {
    var id: Int? = null
        private set
    var address: String? = null
        private set
    /**
     * Coordinates are held as strings, so numeric use needs parsing, which fails when the text is
     * null or not a number.
     */
    var latitude: String? = null
        private set
    var longitude: String? = null
        private set
    /**
     * post_code is typed Any?, so callers must check its runtime type before using it.
     */
    var post_code: Any? = null
        private set
    var short_name: String? = null
        private set
    var customer_id: Int? = null
        private set
    var created_at: String? = null
        private set
    var updated_at: String? = null
        private set
}
