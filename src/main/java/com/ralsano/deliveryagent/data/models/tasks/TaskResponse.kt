/*
 * Serializable holder for a task list and its total cash collected; both stay null until populated
 * and are read-only outside.
 */
package com.ralsano.deliveryagent.data.models.tasks

import java.io.Serializable

class TaskResponse : Serializable {

    var tasks: List<Task>? = null
        private set
    var totalCashCollected: Double? = null
        private set
}
