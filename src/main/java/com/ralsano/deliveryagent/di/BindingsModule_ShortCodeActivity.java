/*
 * Registers ShortCodeActivity for injection by mapping ShortCodeActivity.class to its subcomponent
 * Factory within the class-keyed map of AndroidInjector factories.
 */
package com.ralsano.deliveryagent.di;

import com.ralsano.deliveryagent.ui.modules.login.ShortCodeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = BindingsModule_ShortCodeActivity.ShortCodeActivitySubcomponent.class
)
public abstract class BindingsModule_ShortCodeActivity {
  private BindingsModule_ShortCodeActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ShortCodeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ShortCodeActivitySubcomponent.Factory builder);

  /**
   * Each instance the Factory creates injects exactly one ShortCodeActivity, and this Factory is
   * what the map entry above holds.
   */
  @Subcomponent
  public interface ShortCodeActivitySubcomponent extends AndroidInjector<ShortCodeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ShortCodeActivity> {}
  }
}
