package com.ralsano.deliveryagent.recievers

import android.content.Context
import android.content.ContextWrapper

/**
 * Geofence helper of the task and map screens; they only create it.
 */
class GeofenceHelper(base: Context) : ContextWrapper(base)
