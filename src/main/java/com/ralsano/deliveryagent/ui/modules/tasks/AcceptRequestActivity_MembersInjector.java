/*
 * Fills an AcceptRequestActivity's dependency fields: the two fragment injectors held by its
 * DaggerAppCompatActivity parent, a PrefsManager and a ViewModelProvider.Factory. One instance,
 * built by create or the constructor from four providers, can inject any number of activities
 * through injectMembers. The static inject methods let a caller set one field from a value it
 * already has.
 */
package com.ralsano.deliveryagent.ui.modules.tasks;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ralsano.deliveryagent.utils.PrefsManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class AcceptRequestActivity_MembersInjector implements MembersInjector<AcceptRequestActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public AcceptRequestActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<PrefsManager> prefsManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * The providers pass through unchanged, and none is invoked until injectMembers runs.
   */
  public static MembersInjector<AcceptRequestActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<PrefsManager> prefsManagerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new AcceptRequestActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, prefsManagerProvider, viewModelFactoryProvider);
  }

  /**
   * Parent fields are written first, then prefsManager and viewModelFactory. Every call invokes
   * get on all four providers, so a provider that throws leaves the activity with only the fields
   * set before it.
   */
  @Override
  public void injectMembers(AcceptRequestActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectPrefsManager(instance, prefsManagerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * A plain field write with no null check, so the field on the activity must be reachable from
   * this package.
   */
  public static void injectPrefsManager(AcceptRequestActivity instance, PrefsManager prefsManager) {
    instance.prefsManager = prefsManager;
  }

  public static void injectViewModelFactory(AcceptRequestActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
