/*
 * Hooks SignatureActivity into injection. The subcomponent Factory declared below is stored in the
 * class-keyed map of AndroidInjector factories under SignatureActivity.class.
 */
package com.ralsano.deliveryagent.di;

import com.ralsano.deliveryagent.ui.modules.tasks.SignatureActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = BindingsModule_SignatureActivity.SignatureActivitySubcomponent.class
)
public abstract class BindingsModule_SignatureActivity {
  private BindingsModule_SignatureActivity() {}

  /**
   * Exposed as AndroidInjector.Factory<?> so it fits the map's shared value type, and a lookup for
   * SignatureActivity returns this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(SignatureActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SignatureActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface SignatureActivitySubcomponent extends AndroidInjector<SignatureActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SignatureActivity> {}
  }
}
