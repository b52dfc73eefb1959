/*
 * Supplies an OkHttpClient to the injection graph by taking a PrefsManager from its provider and
 * passing it to NetworkModule.okHttpClient. get() asks the provider and calls the module method
 * again on every call.
 */
package com.ralsano.deliveryagent.di;

import com.ralsano.deliveryagent.utils.PrefsManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_OkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<PrefsManager> prefsManagerProvider;

  public NetworkModule_OkHttpClientFactory(Provider<PrefsManager> prefsManagerProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public OkHttpClient get() {
    return okHttpClient(prefsManagerProvider.get());
  }

  public static NetworkModule_OkHttpClientFactory create(
      Provider<PrefsManager> prefsManagerProvider) {
    return new NetworkModule_OkHttpClientFactory(prefsManagerProvider);
  }

  /**
   * Throws NullPointerException with the given message if the module method returns null, so
   * callers never receive a null client.
   */
  public static OkHttpClient okHttpClient(PrefsManager prefsManager) {
    return Preconditions.checkNotNull(NetworkModule.okHttpClient(prefsManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
