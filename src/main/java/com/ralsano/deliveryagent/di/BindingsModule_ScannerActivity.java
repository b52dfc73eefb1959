/*
 * Makes ScannerActivity injectable by filing its subcomponent Factory in the class-keyed map of
 * AndroidInjector factories under ScannerActivity.class.
 */
package com.ralsano.deliveryagent.di;

import com.ralsano.deliveryagent.ui.modules.tasks.ScannerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = BindingsModule_ScannerActivity.ScannerActivitySubcomponent.class
)
public abstract class BindingsModule_ScannerActivity {
  private BindingsModule_ScannerActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ScannerActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ScannerActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ScannerActivitySubcomponent extends AndroidInjector<ScannerActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ScannerActivity> {}
  }
}
