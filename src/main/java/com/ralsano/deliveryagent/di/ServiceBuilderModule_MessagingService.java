/*
 * Registers an injector for MessagingService: the subcomponent's Factory is placed into a
 * multibound map under the MessagingService class key, letting Dagger's Android injection pick
 * that factory when the service is injected.
 */
package com.ralsano.deliveryagent.di;

import com.ralsano.deliveryagent.pushNotification.MessagingService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =  ServiceBuilderModule_MessagingService.MessagingServiceSubcomponent.class)
public abstract class ServiceBuilderModule_MessagingService {

    private ServiceBuilderModule_MessagingService() {}

    @Binds
    @IntoMap
    @ClassKey(MessagingService.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MessagingServiceSubcomponent.Factory builder);

    /**
     * The subcomponent has no modules of its own, so it injects MessagingService using bindings
     * from its parent.
     */
    @dagger.Subcomponent
    public interface MessagingServiceSubcomponent extends AndroidInjector<MessagingService> {
        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory<MessagingService> { }
    }
}
