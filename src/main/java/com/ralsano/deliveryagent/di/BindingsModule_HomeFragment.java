/*
 * Puts HomeFragment into the class-keyed AndroidInjector factory map. The value is the Factory of
 * the subcomponent declared below, widened to AndroidInjector.Factory<?> by the @Binds method.
 */
package com.ralsano.deliveryagent.di;

import com.ralsano.deliveryagent.ui.modules.home.HomeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = BindingsModule_HomeFragment.HomeFragmentSubcomponent.class
)
public abstract class BindingsModule_HomeFragment {
  private BindingsModule_HomeFragment() {}

  @Binds
  @IntoMap
  @ClassKey(HomeFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HomeFragmentSubcomponent.Factory builder);

  /**
   * This subcomponent injects one HomeFragment instance and declares nothing else.
   */
  @Subcomponent
  public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HomeFragment> {}
  }
}
