/*
 * Registers SplashActivity for injection by filing the nested subcomponent Factory under
 * SplashActivity.class in the class-keyed map of AndroidInjector factories.
 */
package com.ralsano.deliveryagent.di;

import com.ralsano.deliveryagent.ui.modules.splash.SplashActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = BindingsModule_SplashActivity.SplashActivitySubcomponent.class
)
public abstract class BindingsModule_SplashActivity {
  private BindingsModule_SplashActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SplashActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SplashActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SplashActivity> {}
  }
}
