/*
 * Gives string lookups through LocaleHelper and raw Resources from the injected Context.
 */
package com.ralsano.deliveryagent.di

import android.content.Context
import android.content.res.Resources
import com.ralsano.deliveryagent.utils.LocaleHelper
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ResourceProvider @Inject constructor(private val context: Context) {
    fun getStringResource(stringId: Int): String {
        return LocaleHelper.onCreate(context).getString(stringId)
    }

    fun getResources(): Resources {
        // Reads the injected context directly, without going through LocaleHelper.
        return context.resources
    }
}
