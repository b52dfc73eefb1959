/*
 * Gives ProfileFragment its injector. The nested subcomponent's Factory is filed in the
 * class-keyed map of AndroidInjector factories under ProfileFragment.class.
 */
package com.ralsano.deliveryagent.di;

import com.ralsano.deliveryagent.ui.modules.profile.ProfileFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = BindingsModule_ProfileFragment.ProfileFragmentSubcomponent.class
)
public abstract class BindingsModule_ProfileFragment {
  private BindingsModule_ProfileFragment() {}

  /**
   * Widened to AndroidInjector.Factory<?> so it fits alongside factories for other classes in the
   * same map.
   */
  @Binds
  @IntoMap
  @ClassKey(ProfileFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ProfileFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface ProfileFragmentSubcomponent extends AndroidInjector<ProfileFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ProfileFragment> {}
  }
}
