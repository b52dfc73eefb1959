/*
 * Adds CompleteTaskActivity to the class-keyed map of AndroidInjector factories. The map value is
 * this module's subcomponent Factory, bound by @Binds, so lookups keyed on
 * CompleteTaskActivity.class build a new subcomponent per injection.
 */
package com.ralsano.deliveryagent.di;

import com.ralsano.deliveryagent.ui.modules.tasks.CompleteTaskActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = BindingsModule_CompleteTaskActivity.CompleteTaskActivitySubcomponent.class
)
public abstract class BindingsModule_CompleteTaskActivity {
  /**
   * No instances are made; the module acts only through its annotated members.
   */
  private BindingsModule_CompleteTaskActivity() {}

  @Binds
  @IntoMap
  @ClassKey(CompleteTaskActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CompleteTaskActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface CompleteTaskActivitySubcomponent extends AndroidInjector<CompleteTaskActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CompleteTaskActivity> {}
  }
}
