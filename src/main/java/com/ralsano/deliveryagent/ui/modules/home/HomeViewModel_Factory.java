/*
 * Builds HomeViewModel objects from a WebService provider. Each get() call fetches a WebService
 * and constructs a new view model through newInstance, which can also be called directly with a
 * WebService already in hand.
 */
package com.ralsano.deliveryagent.ui.modules.home;

import com.ralsano.deliveryagent.data.apis.WebService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<WebService> webServiceProvider;

  public HomeViewModel_Factory(Provider<WebService> webServiceProvider) {
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public HomeViewModel get() {
    return newInstance(webServiceProvider.get());
  }

  public static HomeViewModel_Factory create(Provider<WebService> webServiceProvider) {
    return new HomeViewModel_Factory(webServiceProvider);
  }

  public static HomeViewModel newInstance(WebService webService) {
    return new HomeViewModel(webService);
  }
}
