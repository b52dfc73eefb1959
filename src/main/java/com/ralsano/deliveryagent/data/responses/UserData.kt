package com.ralsano.deliveryagent.data.responses

/**
 * The answer to sendOtp: the phone number the code went to.
 */
class UserData {
    /**
     * Stays null when the answer lacks this field.
     */
    var phone_number: String? = null
}
