/*
 * Fills the two dependency fields of a GoogleService from providers for an object that is not
 * built through an injected constructor. The providers are kept from construction. Each
 * injectMembers call asks both providers for a value and assigns it straight to the target's
 * fields, user repository first and prefs manager second, so those fields cannot be private.
 */
package com.ralsano.deliveryagent.services;

import com.ralsano.deliveryagent.data.repos.UserRepository;
import com.ralsano.deliveryagent.utils.PrefsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoogleService_MembersInjector implements MembersInjector<GoogleService> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  public GoogleService_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  public static MembersInjector<GoogleService> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    return new GoogleService_MembersInjector(userRepositoryProvider, prefsManagerProvider);
  }

  /**
   * Calls get() on each provider every time it runs, so the service receives whatever those
   * providers yield at that moment.
   */
  @Override
  public void injectMembers(GoogleService instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
    injectPrefsManager(instance, prefsManagerProvider.get());
  }

  public static void injectUserRepository(GoogleService instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectPrefsManager(GoogleService instance, PrefsManager prefsManager) {
    instance.prefsManager = prefsManager;
  }
}
