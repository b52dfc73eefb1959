/*
 * Registers dagger-android injectors for the two services, so each can be member-injected from the
 * app graph.
 */
package com.ralsano.deliveryagent.di

import com.ralsano.deliveryagent.pushNotification.MessagingService
import com.ralsano.deliveryagent.services.GoogleService
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ServiceBuilderModule {
    @ContributesAndroidInjector
    abstract fun messagingService(): MessagingService

    @ContributesAndroidInjector
    abstract fun googleService(): GoogleService
}
