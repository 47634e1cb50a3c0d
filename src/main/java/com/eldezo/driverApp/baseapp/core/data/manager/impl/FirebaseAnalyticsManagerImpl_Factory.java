/*
 * Supplies FirebaseAnalyticsManagerImpl objects to the Dagger graph from one Application Provider:
 * create() stores the Provider, and get() resolves it and passes the Application through
 * newInstance() to the constructor.
 */
package com.eldezo.driverApp.baseapp.core.data.manager.impl;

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
public final class FirebaseAnalyticsManagerImpl_Factory implements Factory<FirebaseAnalyticsManagerImpl> {
  private final Provider<Application> applicationProvider;

  private FirebaseAnalyticsManagerImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FirebaseAnalyticsManagerImpl get() {
    // Resolved on each call, so every FirebaseAnalyticsManagerImpl returned here is a distinct
    // object.
    return newInstance(applicationProvider.get());
  }

  public static FirebaseAnalyticsManagerImpl_Factory create(
      Provider<Application> applicationProvider) {
    return new FirebaseAnalyticsManagerImpl_Factory(applicationProvider);
  }

  public static FirebaseAnalyticsManagerImpl newInstance(Application application) {
    return new FirebaseAnalyticsManagerImpl(application);
  }
}
