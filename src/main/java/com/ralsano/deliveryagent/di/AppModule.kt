/*
 * Provides app-wide singletons: the application Context, the two services, default
 * SharedPreferences and a configured Gson, with SharedPreferences built from that Context.
 */
package com.ralsano.deliveryagent.di

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.ralsano.deliveryagent.DeliveryAgentApplication
import com.ralsano.deliveryagent.pushNotification.MessagingService
import com.ralsano.deliveryagent.services.GoogleService
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object AppModule {
    @Provides
    @Singleton
    @JvmStatic
    fun provideContext(app: DeliveryAgentApplication): Context {
        // This is the application context rather than an activity, so singletons holding it are
        // not tied to one screen's lifecycle.
        return app.getApplicationContext()
    }


    @Provides
    @Singleton
    @JvmStatic
    fun provideMessagingService(): MessagingService {
        // Builds a new instance, which needs nothing from the graph; its fields are not injected
        // here.
        return MessagingService()
    }


    @Provides
    @Singleton
    @JvmStatic
    fun provideGoogleService(): GoogleService {
        return GoogleService()
    }

    @Singleton
    @JvmStatic
    @Provides
    fun sharedPreferences(context: Context): SharedPreferences {
        // Opens the app's default preferences file, and every injection of SharedPreferences
        // shares this one instance.
        return PreferenceManager.getDefaultSharedPreferences(context)
    }

    @Singleton
    @JvmStatic
    @Provides
    fun provideGson(): Gson {
        // IDENTITY keeps field names as JSON keys, so phone_number maps to "phone_number". Lenient
        // parsing accepts JSON that strict mode rejects.
        return GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
                .setPrettyPrinting()
                .setLenient().create()
    }
}
