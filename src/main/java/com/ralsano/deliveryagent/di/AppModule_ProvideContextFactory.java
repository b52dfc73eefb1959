/*
 * Supplies a Context to the dependency graph. get() takes the DeliveryAgentApplication from
 * appProvider on each call and passes it to AppModule.provideContext, and the result is checked
 * for null.
 */
package com.ralsano.deliveryagent.di;

import android.content.Context;

import com.ralsano.deliveryagent.DeliveryAgentApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideContextFactory implements Factory<Context> {
  private final Provider<DeliveryAgentApplication> appProvider;

  public AppModule_ProvideContextFactory(Provider<DeliveryAgentApplication> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    return provideContext(appProvider.get());
  }

  public static AppModule_ProvideContextFactory create(
      Provider<DeliveryAgentApplication> appProvider) {
    return new AppModule_ProvideContextFactory(appProvider);
  }

  /**
   * Can be called without a factory instance. A null from AppModule.provideContext ends in a
   * NullPointerException carrying the message below, so null is never returned.
   */
  public static Context provideContext(DeliveryAgentApplication app) {
    return Preconditions.checkNotNull(AppModule.provideContext(app),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
