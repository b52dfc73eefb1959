/*
 * Registers OtpActivity with the class-keyed AndroidInjector factory map. The @Binds method below
 * maps OtpActivity.class to the Factory of the nested subcomponent.
 */
package com.ralsano.deliveryagent.di;

import com.ralsano.deliveryagent.ui.modules.login.OtpActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = BindingsModule_OtpActivity.OtpActivitySubcomponent.class
)
public abstract class BindingsModule_OtpActivity {
  private BindingsModule_OtpActivity() {}

  @Binds
  @IntoMap
  @ClassKey(OtpActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OtpActivitySubcomponent.Factory builder);

  /**
   * A new subcomponent is built through the Factory for each injection, and it fills in one
   * OtpActivity.
   */
  @Subcomponent
  public interface OtpActivitySubcomponent extends AndroidInjector<OtpActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OtpActivity> {}
  }
}
