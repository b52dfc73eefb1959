/*
 * Binds the SignUpActivity subcomponent Factory into the class-keyed map of AndroidInjector
 * factories under SignUpActivity.class, so SignUpActivity instances can be injected through it.
 */
package com.ralsano.deliveryagent.di;

import com.ralsano.deliveryagent.ui.modules.login.SignUpActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = BindingsModule_SignUpActivity.SignUpActivitySubcomponent.class
)
public abstract class BindingsModule_SignUpActivity {
  /**
   * Not instantiable; the module contributes only through its annotated members.
   */
  private BindingsModule_SignUpActivity() {}

  @Binds
  @IntoMap
  @ClassKey(SignUpActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SignUpActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SignUpActivitySubcomponent extends AndroidInjector<SignUpActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SignUpActivity> {}
  }
}
