/*
 * Sets the injected fields of a TermsAndConditionsActivity under Dagger's MembersInjector
 * contract. The constructor keeps four providers, and injectMembers reads each one once per call.
 * It gives the two fragment injectors to DaggerAppCompatActivity's static helpers before assigning
 * prefsManager and viewModelFactory on the activity itself. The public static helpers set those
 * two fields individually and can be used without an injector object.
 */
package com.ralsano.deliveryagent.ui.modules.login;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ralsano.deliveryagent.utils.PrefsManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class TermsAndConditionsActivity_MembersInjector implements MembersInjector<TermsAndConditionsActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TermsAndConditionsActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<PrefsManager> prefsManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TermsAndConditionsActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<PrefsManager> prefsManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Static factory over the constructor, typed as MembersInjector so callers need not name this
    // class.
    return new TermsAndConditionsActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, prefsManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(TermsAndConditionsActivity instance) {
    // Superclass members come first, so the base activity's fragment injectors are in place before
    // the subclass fields; an exception from any get leaves the following fields unset.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectPrefsManager(instance, prefsManagerProvider.get());
    // The activity must not use prefsManager or viewModelFactory until this call returns.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectPrefsManager(TermsAndConditionsActivity instance,
      PrefsManager prefsManager) {
    // Writes the field directly, which requires package visibility; null is stored without a
    // check.
    instance.prefsManager = prefsManager;
  }

  public static void injectViewModelFactory(TermsAndConditionsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
