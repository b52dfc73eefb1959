/*
 * Serializable customer record; every field is nullable, starts as null and has a private setter,
 * so callers can only read it.
 */
package com.ralsano.deliveryagent.data.models.tasks

import java.io.Serializable

class Customer : Serializable {
    var id: Int? = null
        private set
    var name: String? = null
        private set
    var phone_number: String? = null
        private set
    var email: String? = null
        private set

}
