package com.ralsano.deliveryagent.di

import com.ralsano.deliveryagent.data.apis.WebService
import com.ralsano.deliveryagent.data.models.User
import com.ralsano.deliveryagent.data.network.Config
import com.ralsano.deliveryagent.utils.PrefsManager
import com.google.gson.Gson
import dagger.Module
import dagger.Provides
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Singleton

@Module
object NetworkModule {
    /**
     * Every request carries the signed-in user's access_token as a bearer token; it is read from
     * "user data" at each request, so a new sign-in or a logout takes effect at once.
     */
    @Provides
    @Singleton
    @JvmStatic
    fun okHttpClient(prefsManager: PrefsManager): OkHttpClient {
        return OkHttpClient.Builder()
            .addInterceptor { chain ->
                val request = chain.request().newBuilder()
                val token = prefsManager.getObject("user data", User::class.java)?.access_token
                if (token != null) request.header("Authorization", "Bearer $token")
                chain.proceed(request.build())
            }
            .build()
    }

    @Provides
    @Singleton
    @JvmStatic
    fun retrofit(client: OkHttpClient, gson: Gson): Retrofit {
        return Retrofit.Builder()
            .baseUrl(Config.baseURL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
    }

    @Provides
    @Singleton
    @JvmStatic
    fun webService(retrofit: Retrofit): WebService {
        return retrofit.create(WebService::class.java)
    }
}
