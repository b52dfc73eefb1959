/*
 * Supplies the WebService API binding by taking a Retrofit from its provider and passing it to
 * NetworkModule.webService. The static create method builds the factory, and the static webService
 * helper throws NullPointerException if the module method returns null.
 */
package com.ralsano.deliveryagent.di;

import com.ralsano.deliveryagent.data.apis.WebService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_WebServiceFactory implements Factory<WebService> {
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_WebServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WebService get() {
    return webService(retrofitProvider.get());
  }

  public static NetworkModule_WebServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_WebServiceFactory(retrofitProvider);
  }

  public static WebService webService(Retrofit retrofit) {
    return Preconditions.checkNotNull(NetworkModule.webService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
