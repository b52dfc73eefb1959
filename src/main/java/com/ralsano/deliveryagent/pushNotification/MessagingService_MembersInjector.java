/*
 * Fills a MessagingService's userRepository and prefsManager fields on an existing instance by
 * assigning them directly. injectMembers takes one value from each provider and passes it to the
 * matching static setter. Those setters can also be called alone to set a single field.
 */
package com.ralsano.deliveryagent.pushNotification;

import com.ralsano.deliveryagent.data.repos.UserRepository;
import com.ralsano.deliveryagent.utils.PrefsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessagingService_MembersInjector implements MembersInjector<MessagingService> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PrefsManager> prefsManagerProvider;

  public MessagingService_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  public static MembersInjector<MessagingService> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<PrefsManager> prefsManagerProvider) {
    return new MessagingService_MembersInjector(userRepositoryProvider, prefsManagerProvider);
  }

  @Override
  public void injectMembers(MessagingService instance) {
    // The repository is set first. If the repository provider throws, neither field is set; if the
    // prefs provider throws, only userRepository has been assigned.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectPrefsManager(instance, prefsManagerProvider.get());
  }

  public static void injectUserRepository(MessagingService instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectPrefsManager(MessagingService instance, PrefsManager prefsManager) {
    instance.prefsManager = prefsManager;
  }
}
