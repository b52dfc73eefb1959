/*
 * Stores a distance as display text alongside an integer value.
 */
package com.ralsano.deliveryagent.data.models.directions

data class Distance(
    val text: String,
    val value: Int
)
