/*
 * Builds TaskViewModel instances from a WebService: get asks the stored provider for a service and
 * makes a new view model on every call, while newInstance does the same from a service the caller
 * already holds.
 */
package com.ralsano.deliveryagent.ui.modules.tasks;

import com.ralsano.deliveryagent.data.apis.WebService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskViewModel_Factory implements Factory<TaskViewModel> {
  private final Provider<WebService> webServiceProvider;

  public TaskViewModel_Factory(Provider<WebService> webServiceProvider) {
    this.webServiceProvider = webServiceProvider;
  }

  @Override
  public TaskViewModel get() {
    return new TaskViewModel(webServiceProvider.get());
  }

  public static TaskViewModel_Factory create(Provider<WebService> webServiceProvider) {
    return new TaskViewModel_Factory(webServiceProvider);
  }

  public static TaskViewModel newInstance(WebService webService) {
    return new TaskViewModel(webService);
  }
}
