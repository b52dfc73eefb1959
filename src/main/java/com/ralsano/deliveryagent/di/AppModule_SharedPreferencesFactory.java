/*
 * Supplies SharedPreferences. get() asks contextProvider for a Context on each call and passes it
 * to AppModule.sharedPreferences, and the result is checked for null.
 */
package com.ralsano.deliveryagent.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_SharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public AppModule_SharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Nothing is cached here, so each get() repeats both the Context lookup and the AppModule
    // call.
    return sharedPreferences(contextProvider.get());
  }

  public static AppModule_SharedPreferencesFactory create(Provider<Context> contextProvider) {
    return new AppModule_SharedPreferencesFactory(contextProvider);
  }

  /**
   * A null result becomes a NullPointerException rather than being injected.
   */
  public static SharedPreferences sharedPreferences(Context context) {
    return Preconditions.checkNotNull(AppModule.sharedPreferences(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
