/*
 * Groups two string constants in one object for deep-link handling.
 */
package com.ralsano.deliveryagent.utils

object DeepLink {
    const val USER_PROFILE = "userProfile"
    const val INVITE = "Invite"
}
