/*
 * Serializable id-and-name pair for a task's type; both fields are read-only outside.
 */
package com.ralsano.deliveryagent.data.models.tasks

import java.io.Serializable

class Tasktype : Serializable {
    var id: Int? = null
        private set
    var name: String? = null
        private set
}
