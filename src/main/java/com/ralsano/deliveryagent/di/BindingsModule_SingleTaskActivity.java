/*
 * Places SingleTaskActivity in the class-keyed map of AndroidInjector factories, pointing
 * SingleTaskActivity.class at the Factory of the nested subcomponent.
 */
package com.ralsano.deliveryagent.di;

import com.ralsano.deliveryagent.ui.modules.tasks.SingleTaskActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = BindingsModule_SingleTaskActivity.SingleTaskActivitySubcomponent.class
)
public abstract class BindingsModule_SingleTaskActivity {
  /**
   * Private constructor, so no instances are made.
   */
  private BindingsModule_SingleTaskActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SingleTaskActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SingleTaskActivitySubcomponent.Factory builder);

  /**
   * Created through its Factory for each injection, it injects a single SingleTaskActivity
   * instance.
   */
  @Subcomponent
  public interface SingleTaskActivitySubcomponent extends AndroidInjector<SingleTaskActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SingleTaskActivity> {}
  }
}
