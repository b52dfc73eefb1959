/*
 * Assigns the injectable fields of a RegisterActivity for Dagger. Construction stores four
 * providers, and each injectMembers call draws one value from each provider in turn and writes it
 * into the activity. The support and framework fragment injectors go to DaggerAppCompatActivity's
 * static helpers, and prefsManager and viewModelFactory are set directly. The two public static
 * inject methods each set a single field and need no injector instance.
 */
package com.ralsano.deliveryagent.ui.modules.login;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ralsano.deliveryagent.utils.PrefsManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public RegisterActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<PrefsManager> prefsManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<PrefsManager> prefsManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    // Wraps the providers without calling any of them; nothing is fetched until injectMembers
    // runs.
    return new RegisterActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, prefsManagerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // Each get is made at injection time, so the values reflect the provider bindings at that
    // moment; if one call throws, the fields after it stay as they were.
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectPrefsManager(instance, prefsManagerProvider.get());
    // The activity should not read viewModelFactory or prefsManager before this method has
    // completed on it.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectPrefsManager(RegisterActivity instance, PrefsManager prefsManager) {
    instance.prefsManager = prefsManager;
  }

  public static void injectViewModelFactory(RegisterActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
