/*
 * Builds LoginViewModel instances for Dagger: get pulls a WebService from the stored provider and
 * hands it to newInstance, which calls the constructor, while create is the static entry that
 * wraps a provider in a new factory.
 */
package com.ralsano.deliveryagent.ui.modules.login;

import com.ralsano.deliveryagent.data.apis.WebService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<WebService> webServiceProvider;

  public LoginViewModel_Factory(Provider<WebService> webServiceProvider) {
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public LoginViewModel get() {
    return newInstance(webServiceProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<WebService> webServiceProvider) {
    return new LoginViewModel_Factory(webServiceProvider);
  }

  public static LoginViewModel newInstance(WebService webService) {
    return new LoginViewModel(webService);
  }
}
