/*
 * Reads the stored user from preferences under the "user data" key and holds LiveData fields for
 * observers.
 */
package com.ralsano.deliveryagent.data.repos

import androidx.lifecycle.MutableLiveData
import com.ralsano.deliveryagent.data.models.User
import com.ralsano.deliveryagent.utils.PrefsManager
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UserRepository @Inject
constructor(private val prefsManager: PrefsManager) {
    val groupCreatedCall = MutableLiveData<String>()
    val loginGuestUser = MutableLiveData<String>()
    val groupExitResponse = MutableLiveData<Pair<Boolean, String>>()
    val isNewNotification = MutableLiveData<Boolean>()

    fun isUserLoggedIn(): Boolean {
            // With no stored user, both checks see null and the result is false. A user with a
            // name but no phone number also counts as logged out.
            val user: User? = prefsManager.getObject("user data", User::class.java)
            return !user?.name.isNullOrEmpty() && !user?.phone_number.isNullOrEmpty()
        }

    fun getUser(): User? {
        // Uses the same key as isUserLoggedIn, so change both together.
        return prefsManager.getObject("user data", User::class.java)
    }


}
