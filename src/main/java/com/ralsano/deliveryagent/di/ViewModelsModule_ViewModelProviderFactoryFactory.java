/*
 * Supplies the ViewModelProvider.Factory binding by passing a ViewModelProviderFactory from its
 * provider to the static ViewModelsModule.viewModelProviderFactory method. No module instance is
 * held, so create needs only the provider.
 */
package com.ralsano.deliveryagent.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelsModule_ViewModelProviderFactoryFactory implements Factory<ViewModelProvider.Factory> {
  private final Provider<ViewModelProviderFactory> factoryProvider;

  public ViewModelsModule_ViewModelProviderFactoryFactory(
      Provider<ViewModelProviderFactory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return viewModelProviderFactory(factoryProvider.get());
  }

  public static ViewModelsModule_ViewModelProviderFactoryFactory create(
      Provider<ViewModelProviderFactory> factoryProvider) {
    return new ViewModelsModule_ViewModelProviderFactoryFactory(factoryProvider);
  }

  public static ViewModelProvider.Factory viewModelProviderFactory(ViewModelProviderFactory factory) {
    // Throws NullPointerException with this message if the static module method returns null, so
    // the binding never yields null.
    return Preconditions.checkNotNull(ViewModelsModule.viewModelProviderFactory(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
