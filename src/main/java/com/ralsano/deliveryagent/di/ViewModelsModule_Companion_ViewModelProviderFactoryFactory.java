/*
 * Supplies the ViewModelProvider.Factory binding through an instance method on
 * ViewModelsModule.Companion, feeding it a ViewModelProviderFactory from its provider. The factory
 * keeps the Companion instance given at construction and calls through it on every get(). The
 * static helper throws NullPointerException if the Companion method returns null.
 */
package com.ralsano.deliveryagent.di;

import androidx.lifecycle.ViewModelProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ViewModelsModule_Companion_ViewModelProviderFactoryFactory implements Factory<ViewModelProvider.Factory> {
  /**
   * Kept because the binding method is an instance method; if this is null, get() fails with
   * NullPointerException when it calls through it.
   */
  private final ViewModelsModule.Companion module;

  private final Provider<ViewModelProviderFactory> factoryProvider;

  public ViewModelsModule_Companion_ViewModelProviderFactoryFactory(
      ViewModelsModule.Companion module, Provider<ViewModelProviderFactory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public ViewModelProvider.Factory get() {
    return viewModelProviderFactory(module, factoryProvider.get());
  }

  public static ViewModelsModule_Companion_ViewModelProviderFactoryFactory create(
      ViewModelsModule.Companion module, Provider<ViewModelProviderFactory> factoryProvider) {
    return new ViewModelsModule_Companion_ViewModelProviderFactoryFactory(module, factoryProvider);
  }

  public static ViewModelProvider.Factory viewModelProviderFactory(ViewModelsModule.Companion instance,
      ViewModelProviderFactory factory) {
    // A null from the Companion method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.viewModelProviderFactory(factory), "Cannot return null from a non-@Nullable @Provides method");
  }
}
