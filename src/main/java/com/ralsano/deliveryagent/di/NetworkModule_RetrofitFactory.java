/*
 * Supplies a Retrofit instance by resolving an OkHttpClient and a Gson from their providers and
 * passing both to NetworkModule.retrofit. Each get() resolves both dependencies again.
 */
package com.ralsano.deliveryagent.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_RetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Gson> gsonProvider;

  public NetworkModule_RetrofitFactory(Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    this.clientProvider = clientProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are evaluated left to right, so the client provider runs before the Gson provider,
    // and a failure there means Gson is never requested.
    return retrofit(clientProvider.get(), gsonProvider.get());
  }

  public static NetworkModule_RetrofitFactory create(Provider<OkHttpClient> clientProvider,
      Provider<Gson> gsonProvider) {
    return new NetworkModule_RetrofitFactory(clientProvider, gsonProvider);
  }

  public static Retrofit retrofit(OkHttpClient client, Gson gson) {
    // A null from the module method is turned into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(NetworkModule.retrofit(client, gson), "Cannot return null from a non-@Nullable @Provides method");
  }
}
