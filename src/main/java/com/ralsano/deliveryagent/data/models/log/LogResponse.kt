/*
 * Serializable holder for a task list and a user, both null until populated. Neither can be set
 * from outside; user is private, so getUser is its only public read path.
 */
package com.ralsano.deliveryagent.data.models.log

import com.ralsano.deliveryagent.data.models.User
import com.ralsano.deliveryagent.data.models.tasks.Task
import java.io.Serializable

class LogResponse : Serializable {
    var tasks: List<Task>? = null
        private set

    fun getUser(): User? {
        return user
    }

    private var user: User? = null
}
