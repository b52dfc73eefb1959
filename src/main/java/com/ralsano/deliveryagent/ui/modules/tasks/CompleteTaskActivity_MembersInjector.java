/*
 * Fills a CompleteTaskActivity's dependency fields from five providers: the support and framework
 * fragment injectors held by its DaggerAppCompatActivity parent, then a ViewModelProvider.Factory,
 * a PrefsManager and a UserRepository. A caller builds it with create or the constructor, then
 * calls injectMembers on each activity, while the static inject methods set single fields. As in
 * the SingleTaskActivity injector, the view model factory is injected before the preferences here,
 * and the constructor and create take their providers in that same order.
 */
package com.ralsano.deliveryagent.ui.modules.tasks;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ralsano.deliveryagent.data.repos.UserRepository;
import com.ralsano.deliveryagent.utils.PrefsManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class CompleteTaskActivity_MembersInjector implements MembersInjector<CompleteTaskActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public CompleteTaskActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PrefsManager> prefsManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  /**
   * Takes the providers in the constructor's order, with viewModelFactory before prefsManager and
   * userRepository, and invokes none of them.
   */
  public static MembersInjector<CompleteTaskActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<PrefsManager> prefsManagerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new CompleteTaskActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, viewModelFactoryProvider, prefsManagerProvider, userRepositoryProvider);
  }

  /**
   * Calls get on all five providers on every invocation, writing the parent's injectors first. If
   * one get throws, fields later in the sequence stay unset.
   */
  @Override
  public void injectMembers(CompleteTaskActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPrefsManager(instance, prefsManagerProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectViewModelFactory(CompleteTaskActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPrefsManager(CompleteTaskActivity instance, PrefsManager prefsManager) {
    instance.prefsManager = prefsManager;
  }

  /**
   * Assigns the activity's package-visible userRepository field directly, with no null check, so a
   * caller may set or replace it outside injectMembers.
   */
  public static void injectUserRepository(CompleteTaskActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }
}
