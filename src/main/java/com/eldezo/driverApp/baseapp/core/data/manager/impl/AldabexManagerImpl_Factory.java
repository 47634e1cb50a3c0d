/*
 * Hands AldabexManagerImpl objects to the Dagger graph: create() wraps an Application Provider,
 * and get() resolves it and routes the result through newInstance() to the one-argument
 * constructor.
 */
package com.eldezo.driverApp.baseapp.core.data.manager.impl;

import android.app.Application;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Needs the Application; a new AldabexManagerImpl is built on each get() unless the binding is
 * scoped.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AldabexManagerImpl_Factory implements Factory<AldabexManagerImpl> {
  private final Provider<Application> applicationProvider;

  private AldabexManagerImpl_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AldabexManagerImpl get() {
    return newInstance(applicationProvider.get());
  }

  public static AldabexManagerImpl_Factory create(Provider<Application> applicationProvider) {
    return new AldabexManagerImpl_Factory(applicationProvider);
  }

  // Usable without any Provider when a caller already holds the Application; it adds no checks
  // before the constructor.
  public static AldabexManagerImpl newInstance(Application application) {
    return new AldabexManagerImpl(application);
  }
}
