/*
 * Serializable order record holding amounts, timing, status and a nested Customer. Every field is
 * nullable with a private setter, so it is read-only outside the class.
 */
package com.ralsano.deliveryagent.data.models.tasks

import java.io.Serializable

class Order : Serializable {
    var id: Int? = null
        private set
    var customer_id: Int? = null
        private set
    var driver_id: Int? = null
        private set
    var order_type: String? = null
        private set
    /**
     * Money values are strings here; convert them before arithmetic, and expect null when absent.
     */
    var amount: String? = null
        private set
    var cash_to_be_collected: String? = null
        private set
    var order_time: String? = null
        private set
    var auto_alloction: String? = null
        private set
    /**
     * Fields typed Any? carry no fixed type, so readers must check the runtime type before
     * casting.
     */
    var task_description: Any? = null
        private set
    var scheduled_date_time: Any? = null
        private set
    var status: String? = null
        private set
    var images_array: String? = null
        private set
    var note: Any? = null
        private set
    var recipient_phone: Any? = null
        private set
    var Recipient_email: Any? = null
        private set
    var created_at: String? = null
        private set
    var updated_at: String? = null
        private set
    /**
     * Customer is Serializable too, so serializing an order carries the nested customer with it.
     */
    var customer: Customer? = null
        private set
    var key_value_set: Any? = null
        private set
    var conditions_tag_team: Any? = null
        private set
    var conditions_tag_driver: Any? = null
        private set
}
