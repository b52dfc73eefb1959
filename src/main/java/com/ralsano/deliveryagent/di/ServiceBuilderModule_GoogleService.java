/*
 * Registers an injector for GoogleService: the subcomponent's Factory is bound into a map keyed by
 * the GoogleService class, so Dagger's Android injection can find the right factory when that
 * service is injected.
 */
package com.ralsano.deliveryagent.di;

import com.ralsano.deliveryagent.services.GoogleService;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents =  ServiceBuilderModule_GoogleService.GoogleServiceSubcomponent.class)
public abstract class ServiceBuilderModule_GoogleService {

  /**
   * Private constructor, because the module is used only for its abstract binding and nested
   * types.
   */
  private ServiceBuilderModule_GoogleService() {}

  @Binds
  @IntoMap
  @ClassKey(GoogleService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(GoogleServiceSubcomponent.Factory builder);

  @dagger.Subcomponent
  public interface GoogleServiceSubcomponent extends AndroidInjector<GoogleService> {
      @Subcomponent.Factory
      interface Factory extends AndroidInjector.Factory<GoogleService> { }
  }
}
