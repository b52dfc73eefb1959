/*
 * Root singleton Dagger component that combines the app, binding, service, network and view model
 * modules and injects the application.
 */
package com.ralsano.deliveryagent.di

import com.ralsano.deliveryagent.DeliveryAgentApplication
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

@Singleton
@Component(modules = [AndroidSupportInjectionModule::class,
        AppModule::class,
        BindingsModule::class,
        ServiceBuilderModule::class,
        NetworkModule::class,
        ViewModelsModule::class])
/**
 * The builder inherited from AndroidInjector seeds the component with the DeliveryAgentApplication
 * instance, which AppModule turns into a Context.
 */
interface AppComponent : AndroidInjector<DeliveryAgentApplication?> {
    @Component.Builder
    abstract class Builder : AndroidInjector.Builder<DeliveryAgentApplication?>()
}
