package com.ralsano.deliveryagent.data.models

/**
 * The payload of an order request push (type AR or ACK), carried to AcceptRequestActivity as
 * JSON under the "AR" extra.
 */
class PushData {
    var address: String? = null
    var body: String? = null
    var client_code: String? = null
    var created_at: String? = null
    var customer_name: String? = null
    var cash_to_be_collected: String? = null
    var customer_phone_number: String? = null
    /**
     * Numbers are nullable Int, so a key absent from the JSON stays null, not 0.
     */
    var detail_id: Int? = null
    var device_token: String? = null
    var device_type: String? = null
    var driver_id: Int? = null
    var id: Int? = null
    /**
     * Coordinates arrive as strings; parse them before use, and expect null.
     */
    var lat: String? = null
    var long: String? = null
    var notification_time: String? = null
    var order_id: Int? = null
    var sort_name: String? = null
    var status: Int? = null
    var task_count: Int? = null
    var title: String? = null
    var type: String? = null
    var unique_id: Int? = null
    var updated_at: String? = null
}
