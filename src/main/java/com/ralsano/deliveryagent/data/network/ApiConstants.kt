/*
 * Holds one compile-time page size, 20, inlined wherever it is read.
 */
package com.ralsano.deliveryagent.data.network

const val PER_PAGE_LOAD = 20
