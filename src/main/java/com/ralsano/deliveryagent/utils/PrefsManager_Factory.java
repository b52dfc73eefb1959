/*
 * Supplies PrefsManager instances through Dagger: the factory holds providers for
 * SharedPreferences and Gson, and get() takes one value from each and hands them to newInstance,
 * which calls the constructor.
 */
package com.ralsano.deliveryagent.utils;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrefsManager_Factory implements Factory<PrefsManager> {
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<Gson> gsonProvider;

  public PrefsManager_Factory(
      Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    this.preferencesProvider = preferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PrefsManager get() {
    // Nothing is cached here, so each call builds a new PrefsManager from whatever the two
    // providers return at that moment.
    return newInstance(preferencesProvider.get(), gsonProvider.get());
  }

  public static PrefsManager_Factory create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<Gson> gsonProvider) {
    return new PrefsManager_Factory(preferencesProvider, gsonProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build one without any providers.
   */
  public static PrefsManager newInstance(SharedPreferences preferences, Gson gson) {
    return new PrefsManager(preferences, gson);
  }
}
