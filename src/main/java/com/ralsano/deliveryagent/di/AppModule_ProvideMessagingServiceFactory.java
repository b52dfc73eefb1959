package com.ralsano.deliveryagent.di;

import com.ralsano.deliveryagent.pushNotification.MessagingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for MessagingService from AppModule.provideMessagingService; it needs no inputs, so one
 * shared factory instance serves every create() call.
 */
public final class AppModule_ProvideMessagingServiceFactory implements Factory<MessagingService> {
  private static final AppModule_ProvideMessagingServiceFactory INSTANCE =
      new AppModule_ProvideMessagingServiceFactory();

  @Override
  public MessagingService get() {
    return provideMessagingService();
  }

  public static AppModule_ProvideMessagingServiceFactory create() {
    return INSTANCE;
  }

  public static MessagingService provideMessagingService() {
    // A null return from the module method is rejected here with a NullPointerException carrying
    // the message below.
    return Preconditions.checkNotNull(AppModule.provideMessagingService(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
