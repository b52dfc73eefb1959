package com.ralsano.deliveryagent.di;

import com.ralsano.deliveryagent.services.GoogleService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the GoogleService binding from AppModule.provideGoogleService; it needs no inputs,
 * so one shared factory instance serves every create() call.
 */
public final class AppModule_ProvideGoogleServiceFactory implements Factory<GoogleService> {
  private static final AppModule_ProvideGoogleServiceFactory INSTANCE =
      new AppModule_ProvideGoogleServiceFactory();

  @Override
  public GoogleService get() {
    return provideGoogleService();
  }

  public static AppModule_ProvideGoogleServiceFactory create() {
    return INSTANCE;
  }

  public static GoogleService provideGoogleService() {
    // Fails fast with a NullPointerException if the module method returns null, since the binding
    // is not marked nullable.
    return Preconditions.checkNotNull(AppModule.provideGoogleService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
