/*
 * Serializable delivery task that nests its type, order and location; those classes are
 * Serializable too, so the whole graph serializes together. Most fields are read-only from
 * outside, but colorId, isEnabled and isChecked have public setters, letting callers keep per-task
 * state on the object.
 */
package com.ralsano.deliveryagent.data.models.tasks

import java.io.Serializable

class Task : Serializable {
    /**
     * colorId stays null until a caller assigns it.
     */
    var colorId: Int? = null
    var id: Int? = null
        private set
    var task_type_id: Int? = null
        private set
    var dependent_task_id: Any? = null
        private set
    var order_id: Int? = null
        private set
    var location_id: Int? = null
        private set
    var task_status: String? = null
        private set
    /**
     * The timestamp fields are typed Any?, so readers must check the runtime type before treating
     * one as text or a number.
     */
    var started_time: Any? = null
        private set
    var assigned_time: Any? = null
        private set
    var accepted_time: Any? = null
        private set
    var declined_time: Any? = null
        private set
    var reached_time: Any? = null
        private set
    var Completed_time: Any? = null
        private set
    var failed_time: Any? = null
        private set
    var cancelled_by_admin_id: Int? = null
        private set
    var cancelled_time: Any? = null
        private set
    var appointment_duration: Any? = null
        private set
    var allocation_type: String? = null
        private set
    var pricing_rule_id: Any? = null
        private set
    var distance: Any? = null
        private set
    var barcode: String? = null
        private set
    var created_at: String? = null
        private set
    var updated_at: String? = null
        private set
    /**
     * Unlike the other fields, isEnabled and isChecked are non-null and default to false.
     */
    var isEnabled = false
    var tasktype: Tasktype? = null
        private set
    var order: Order? = null
        private set
    var location: Location? = null
        private set
    var isChecked = false
}
