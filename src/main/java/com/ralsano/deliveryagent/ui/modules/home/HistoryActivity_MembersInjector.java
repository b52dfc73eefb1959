/*
 * Fills the injected fields of a HistoryActivity from five providers. injectMembers first sets the
 * two fragment injectors through the injector of its DaggerAppCompatActivity superclass, then sets
 * the prefs manager, user repository and view model factory through the static helpers here. Each
 * helper assigns straight to the activity's field, so those fields must be visible within this
 * package.
 */
package com.ralsano.deliveryagent.ui.modules.home;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.ralsano.deliveryagent.data.repos.UserRepository;
import com.ralsano.deliveryagent.utils.PrefsManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class HistoryActivity_MembersInjector implements MembersInjector<HistoryActivity> {
  /**
   * Providers for the dispatching injectors that the superclass uses for androidx fragments and
   * for framework android.app fragments, in that order.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public HistoryActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<PrefsManager> prefsManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Static factory that passes the five providers to the constructor unchanged.
   */
  public static MembersInjector<HistoryActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<android.app.Fragment>> frameworkFragmentInjectorProvider,
      Provider<PrefsManager> prefsManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new HistoryActivity_MembersInjector(supportFragmentInjectorProvider, frameworkFragmentInjectorProvider, prefsManagerProvider, userRepositoryProvider, viewModelFactoryProvider);
  }

  /**
   * Superclass fields are filled before this class's own. Every provider's get() is called on each
   * injection, so the activity receives whatever the providers yield at that moment.
   */
  @Override
  public void injectMembers(HistoryActivity instance) {
    DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, frameworkFragmentInjectorProvider.get());
    injectPrefsManager(instance, prefsManagerProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Public and static, so a caller holding an activity can set this one field without running the
   * whole injector.
   */
  public static void injectPrefsManager(HistoryActivity instance, PrefsManager prefsManager) {
    instance.prefsManager = prefsManager;
  }

  public static void injectUserRepository(HistoryActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectViewModelFactory(HistoryActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
