/*
 * Fills a SingleTaskActivity's dependency fields: the two fragment injectors kept by its
 * DaggerAppCompatActivity parent, a ViewModelProvider.Factory and a PrefsManager. A single
 * instance built by create holds the four providers and can inject many activities through
 * injectMembers. The static inject methods let a caller set one field from an existing value.
 */
package com.ralsano.deliveryagent.ui.modules.tasks;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ralsano.deliveryagent.utils.PrefsManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class SingleTaskActivity_MembersInjector implements MembersInjector<SingleTaskActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  /**
   * Read on each injectMembers call, and the same provider object is shared by every activity this
   * injector fills.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  public SingleTaskActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  public static MembersInjector<SingleTaskActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    return new SingleTaskActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, viewModelFactoryProvider, prefsManagerProvider);
  }

  /**
   * The parent's support and framework injectors are written before this activity's own two
   * fields, each from a fresh get call per invocation.
   */
  @Override
  public void injectMembers(SingleTaskActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPrefsManager(instance, prefsManagerProvider.get());
  }

  /**
   * Assigns the activity's viewModelFactory field directly, so that field must be visible to this
   * package, and a null value is stored unchecked.
   */
  public static void injectViewModelFactory(SingleTaskActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The same direct write for prefsManager, usable on its own when a caller already holds the
   * value.
   */
  public static void injectPrefsManager(SingleTaskActivity instance, PrefsManager prefsManager) {
    instance.prefsManager = prefsManager;
  }
}
