package com.ralsano.deliveryagent.di;

import com.ralsano.deliveryagent.pushNotification.MessagingService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for MessagingService; each get call pulls a fresh value from messagingServiceProvider
 * and hands it to AppModule.provideMessagingService.
 */
public final class AppModule_ProvideMessagingServiceFactory implements Factory<MessagingService> {
  private final Provider<MessagingService> messagingServiceProvider;

  public AppModule_ProvideMessagingServiceFactory(
      Provider<MessagingService> messagingServiceProvider) {
    this.messagingServiceProvider = messagingServiceProvider;
  }

  @Override
  public MessagingService get() {
    return provideMessagingService(messagingServiceProvider.get());
  }

  public static AppModule_ProvideMessagingServiceFactory create(
      Provider<MessagingService> messagingServiceProvider) {
    return new AppModule_ProvideMessagingServiceFactory(messagingServiceProvider);
  }

  public static MessagingService provideMessagingService(MessagingService messagingService) {
    // A null return from the module method is rejected here with a NullPointerException carrying
    // the message below.
    return Preconditions.checkNotNull(AppModule.provideMessagingService(messagingService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
