/*
 * Makes TermsAndConditionsActivity injectable. The subcomponent Factory declared below is bound
 * into the class-keyed map of AndroidInjector factories under TermsAndConditionsActivity.class, so
 * lookups for that class find it.
 */
package com.ralsano.deliveryagent.di;

import com.ralsano.deliveryagent.ui.modules.login.TermsAndConditionsActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = BindingsModule_TermsAndConditionsActivity.TermsAndConditionsActivitySubcomponent.class
)
public abstract class BindingsModule_TermsAndConditionsActivity {
  private BindingsModule_TermsAndConditionsActivity() {}

  /**
   * Bound as AndroidInjector.Factory<?> so it shares one value type with the other entries in the
   * map.
   */
  @Binds
  @IntoMap
  @ClassKey(TermsAndConditionsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TermsAndConditionsActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface TermsAndConditionsActivitySubcomponent extends AndroidInjector<TermsAndConditionsActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TermsAndConditionsActivity> {}
  }
}
