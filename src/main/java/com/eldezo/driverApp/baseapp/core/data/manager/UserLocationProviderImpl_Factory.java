/*
 * Builds UserLocationProviderImpl objects for the Dagger graph from one Application Provider;
 * get() resolves the Application on each call and passes it through newInstance() to the
 * constructor.
 */
package com.eldezo.driverApp.baseapp.core.data.manager;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserLocationProviderImpl_Factory implements Factory<UserLocationProviderImpl> {
  private final Provider<Application> applicationProvider;

  private UserLocationProviderImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserLocationProviderImpl get() {
    // Needs the Application type rather than a plain Context, and builds a new
    // UserLocationProviderImpl on every call.
    return newInstance(applicationProvider.get());
  }

  public static UserLocationProviderImpl_Factory create(
      Provider<Application> applicationProvider) {
    return new UserLocationProviderImpl_Factory(applicationProvider);
  }

  public static UserLocationProviderImpl newInstance(Application application) {
    return new UserLocationProviderImpl(application);
  }
}
