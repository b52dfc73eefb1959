/*
 * Registers HomeActivity in the class-keyed map of AndroidInjector factories, with this module's
 * subcomponent Factory as the value. Each injection of a HomeActivity therefore goes through a new
 * subcomponent.
 */
package com.ralsano.deliveryagent.di;

import com.ralsano.deliveryagent.ui.modules.home.HomeActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = BindingsModule_HomeActivity.HomeActivitySubcomponent.class
)
public abstract class BindingsModule_HomeActivity {
  /**
   * No instances are made; the module works only through its annotated members.
   */
  private BindingsModule_HomeActivity() {}

  @Binds
  @IntoMap
  @ClassKey(HomeActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface HomeActivitySubcomponent extends AndroidInjector<HomeActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeActivity> {}
  }
}
