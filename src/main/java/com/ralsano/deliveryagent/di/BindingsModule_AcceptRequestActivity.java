/*
 * Registers AcceptRequestActivity for injection. The binding below places this module's
 * subcomponent Factory in the class-keyed map of AndroidInjector factories, so an injector
 * dispatching on AcceptRequestActivity.class finds a factory that builds a fresh subcomponent.
 */
package com.ralsano.deliveryagent.di;

import com.ralsano.deliveryagent.ui.modules.tasks.AcceptRequestActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = BindingsModule_AcceptRequestActivity.AcceptRequestActivitySubcomponent.class
)
public abstract class BindingsModule_AcceptRequestActivity {
  private BindingsModule_AcceptRequestActivity() {}

  @Binds
  @IntoMap
  @ClassKey(AcceptRequestActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AcceptRequestActivitySubcomponent.Factory builder);

  /**
   * Each subcomponent the Factory creates injects a single AcceptRequestActivity instance.
   */
  @Subcomponent
  public interface AcceptRequestActivitySubcomponent extends AndroidInjector<AcceptRequestActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AcceptRequestActivity> {}
  }
}
