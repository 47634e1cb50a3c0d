/*
 * Creates LoadingErrorViewModel, which takes no dependencies. The factory holds no state, so
 * create returns one shared instance, while get builds a new view model through newInstance on
 * every call.
 */
package com.eldezo.driverApp.checkout.error;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoadingErrorViewModel_Factory implements Factory<LoadingErrorViewModel> {
  @Override
  public LoadingErrorViewModel get() {
    return newInstance();
  }

  public static LoadingErrorViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoadingErrorViewModel newInstance() {
    return new LoadingErrorViewModel();
  }

  // The holder delays building the shared factory until create is first called.
  private static final class InstanceHolder {
    static final LoadingErrorViewModel_Factory INSTANCE = new LoadingErrorViewModel_Factory();
  }
}
