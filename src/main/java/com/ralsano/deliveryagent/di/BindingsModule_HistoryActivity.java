/*
 * Makes HistoryActivity injectable by binding the subcomponent Factory into the class-keyed map of
 * AndroidInjector factories under HistoryActivity.class.
 */
package com.ralsano.deliveryagent.di;

import com.ralsano.deliveryagent.ui.modules.home.HistoryActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = BindingsModule_HistoryActivity.HistoryActivitySubcomponent.class
)
public abstract class BindingsModule_HistoryActivity {
  private BindingsModule_HistoryActivity() {}

  /**
   * The factory is stored as AndroidInjector.Factory<?> so entries for different classes share one
   * map value type. A second entry with the HistoryActivity.class key would be a duplicate map
   * key.
   */
  @Binds
  @IntoMap
  @ClassKey(HistoryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HistoryActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface HistoryActivitySubcomponent extends AndroidInjector<HistoryActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HistoryActivity> {}
  }
}
