/*
 * Collects push type names as string constants, and any match against them needs the exact
 * case-sensitive spelling.
 */
package com.ralsano.deliveryagent.data.network

object PushType {
    /**
     * CHAT is the only lower-case value, so comparing against upper-cased text would never match
     * it.
     */
    const val CHAT = "chat"
    const val LOW_BALANCE = "LOW_BALANCE"
    const val INVITE_BONUS = "INVITE_BONUS"
    const val AMOUNT_DEDCUTED = "AMOUNT_DEDCUTED"
    const val BALANCE_FAILED = "BALANCE_FAILED"
    const val BALANCE_ADDED = "BALANCE_ADDED"

    const val CALL_JOINED = "CALL_JOINED"
    const val CALL_RINGING = "CALL_RINGING"

    const val CHAT_STARTED = "CHAT_STARTED"
    const val REQUEST_COMPLETED = "REQUEST_COMPLETED"
    const val REQUEST_PENDING="REQUEST_PENDING"

    const val CANCELED_REQUEST = "CANCELED_REQUEST"
    const val REQUEST_ACCEPTED = "REQUEST_ACCEPTED"
    const val CALL = "CALL"
    const val CALL_RUNNING = "CALL_RUNNING"

    const val CALL_CANCELED = "CALL_CANCELED"
    const val CALL_ACCEPTED = "CALL_ACCEPTED"
}
