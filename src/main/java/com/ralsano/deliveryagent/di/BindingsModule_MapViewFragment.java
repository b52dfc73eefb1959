/*
 * Enables injection of MapViewFragment by binding its subcomponent Factory into the map of
 * AndroidInjector factories keyed by class, under MapViewFragment.class.
 */
package com.ralsano.deliveryagent.di;

import com.ralsano.deliveryagent.ui.modules.home.MapViewFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = BindingsModule_MapViewFragment.MapViewFragmentSubcomponent.class
)
public abstract class BindingsModule_MapViewFragment {
  private BindingsModule_MapViewFragment() {}

  /**
   * Map lookups by MapViewFragment.class return this factory, which then creates a subcomponent
   * that injects that fragment instance.
   */
  @Binds
  @IntoMap
  @ClassKey(MapViewFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MapViewFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface MapViewFragmentSubcomponent extends AndroidInjector<MapViewFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MapViewFragment> {}
  }
}
