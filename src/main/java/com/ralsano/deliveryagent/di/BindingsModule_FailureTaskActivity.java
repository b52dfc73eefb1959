/*
 * Wires FailureTaskActivity into injection by map lookup. @IntoMap with
 * @ClassKey(FailureTaskActivity.class) files the subcomponent Factory under that class, and the
 * @Binds method exposes it as a generic AndroidInjector.Factory so it fits the shared map's value
 * type.
 */
package com.ralsano.deliveryagent.di;

import com.ralsano.deliveryagent.ui.modules.tasks.FailureTaskActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = BindingsModule_FailureTaskActivity.FailureTaskActivitySubcomponent.class
)
public abstract class BindingsModule_FailureTaskActivity {
  private BindingsModule_FailureTaskActivity() {}

  @Binds
  @IntoMap
  @ClassKey(FailureTaskActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FailureTaskActivitySubcomponent.Factory builder);

  /**
   * Each instance injects one FailureTaskActivity.
   */
  @Subcomponent
  public interface FailureTaskActivitySubcomponent extends AndroidInjector<FailureTaskActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<FailureTaskActivity> {}
  }
}
