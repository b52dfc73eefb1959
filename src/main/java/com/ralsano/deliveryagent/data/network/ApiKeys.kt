/*
 * Collects fixed field-name strings as compile-time constants, so every caller shares one spelling
 * of each key.
 */
package com.ralsano.deliveryagent.data.network

object ApiKeys {
    /**
     * The text of a key can differ from its constant's name: CountryCode keeps its capitals, while
     * PhoneNumber maps to snake_case.
     */
    const val CountryCode = "CountryCode"
    const val PhoneNumber = "phone_number"
    /**
     * COMPANY maps to "shortCode", so search by value, not by name.
     */
    const val COMPANY = "shortCode"
    const val COUNT = "count"
    const val LAST_ITEM_ID = "lastId"
    const val PROVIDER_ID = "provider_id"
    const val PROVIDER_TYPE = "provider_type"
    const val Status = "status"
    const val PROVIDER_VERIFICATION = "provider_verification"
    const val DriverId = "driver_id"
    const val TaskStatus = "task_status"
    const val OrderId = "order_id"
    const val BEFORE = "before"
    const val AFTER = "after"
    const val PER_PAGE = "per_page"
    const val OTP = "otp"
    const val DeviceType = "device_type"
    const val DeviceToken = "device_token"
    const val USER_TYPE = "user_type"
    const val TaskId = "task_id"
    const val Note = "note"
}
