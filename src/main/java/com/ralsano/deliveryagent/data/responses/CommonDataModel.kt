/*
 * Response model carrying a nullable task list and an availability flag that callers can read but
 * not set.
 */
package com.ralsano.deliveryagent.data.responses

import com.ralsano.deliveryagent.data.models.tasks.Task

class CommonDataModel {
    var data: List<Task>? = null
    private var is_available: Int? = null
    fun is_available() = is_available
}
