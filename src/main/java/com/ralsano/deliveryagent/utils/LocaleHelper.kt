package com.ralsano.deliveryagent.utils

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

object LocaleHelper {

    /**
     * A context whose resources use the app's current default locale, whatever locale the given
     * context was created with.
     */
    fun onCreate(context: Context): Context {
        // A copy, so the given context's own configuration is left unchanged.
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(Locale.getDefault())
        return context.createConfigurationContext(configuration)
    }
}
