package com.ralsano.deliveryagent.utils

import android.content.SharedPreferences
import com.google.gson.Gson
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's saved values: strings and booleans as they are, any other object as JSON.
 */
@Singleton
class PrefsManager @Inject constructor(
    private val preferences: SharedPreferences,
    private val gson: Gson
) {

    /**
     * A String is stored raw, so JSON text saved as a String reads back through getObject like a
     * saved object.
     */
    fun <T> save(key: String, value: T) {
        when (value) {
            is String -> preferences.edit().putString(key, value).apply()
            is Boolean -> preferences.edit().putBoolean(key, value).apply()
            else -> preferences.edit().putString(key, gson.toJson(value)).apply()
        }
    }

    // Null when nothing is saved under the key.
    fun <T> getObject(key: String, classOfT: Class<T>): T? {
        // A Boolean saved under the key makes getString throw ClassCastException.
        return gson.fromJson(preferences.getString(key, null), classOfT)
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return preferences.getBoolean(key, defaultValue)
    }

    fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }
}
