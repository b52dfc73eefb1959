/*
 * Adds RegisterActivity to the class-keyed map of AndroidInjector factories, mapping
 * RegisterActivity.class to the Factory of the subcomponent declared below.
 */
package com.ralsano.deliveryagent.di;

import com.ralsano.deliveryagent.ui.modules.login.RegisterActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = BindingsModule_RegisterActivity.RegisterActivitySubcomponent.class
)
public abstract class BindingsModule_RegisterActivity {
  /**
   * No instances are made; only the annotated members matter.
   */
  private BindingsModule_RegisterActivity() {}

  @Binds
  @IntoMap
  @ClassKey(RegisterActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RegisterActivitySubcomponent.Factory builder);

  /**
   * The Factory creates a new subcomponent, which then injects the given RegisterActivity
   * instance.
   */
  @Subcomponent
  public interface RegisterActivitySubcomponent extends AndroidInjector<RegisterActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RegisterActivity> {}
  }
}
