/*
 * Each get() takes a PrefsManager from the stored provider and hands it to newInstance, so every
 * call builds a new UserRepository. create wraps a provider, and newInstance builds one directly
 * from a PrefsManager already in hand.
 */
package com.ralsano.deliveryagent.data.repos;

import com.ralsano.deliveryagent.utils.PrefsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a UserRepository by constructor injection from the PrefsManager provider on every get().
 */
public final class UserRepository_Factory implements Factory<UserRepository> {
  private final Provider<PrefsManager> prefsManagerProvider;

  public UserRepository_Factory(Provider<PrefsManager> prefsManagerProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public UserRepository get() {
    return newInstance(prefsManagerProvider.get());
  }

  public static UserRepository_Factory create(Provider<PrefsManager> prefsManagerProvider) {
    return new UserRepository_Factory(prefsManagerProvider);
  }

  public static UserRepository newInstance(PrefsManager prefsManager) {
    return new UserRepository(prefsManager);
  }
}
