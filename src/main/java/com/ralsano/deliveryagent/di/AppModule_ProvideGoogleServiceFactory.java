package com.ralsano.deliveryagent.di;

import com.ralsano.deliveryagent.services.GoogleService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the GoogleService binding; it only passes an already provided GoogleService through
 * AppModule.provideGoogleService.
 */
public final class AppModule_ProvideGoogleServiceFactory implements Factory<GoogleService> {
  private final Provider<GoogleService> googleServiceProvider;

  public AppModule_ProvideGoogleServiceFactory(Provider<GoogleService> googleServiceProvider) {
    this.googleServiceProvider = googleServiceProvider;
  }

  @Override
  public GoogleService get() {
    return provideGoogleService(googleServiceProvider.get());
  }

  public static AppModule_ProvideGoogleServiceFactory create(
      Provider<GoogleService> googleServiceProvider) {
    return new AppModule_ProvideGoogleServiceFactory(googleServiceProvider);
  }

  public static GoogleService provideGoogleService(GoogleService googleService) {
    // Fails fast with a NullPointerException if the module method returns null, since the binding
    // is not marked nullable.
    return Preconditions.checkNotNull(AppModule.provideGoogleService(googleService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
