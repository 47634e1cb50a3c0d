/*
 * Supplies CrashlyticsManagerImpl to Dagger from a single Context provider, building a fresh
 * manager on every get by resolving the provider inside the static provideInstance.
 */
package com.eldezo.driverApp.data.manager.impl;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CrashlyticsManagerImpl_Factory implements Factory<CrashlyticsManagerImpl> {
  private final Provider<Context> contextProvider;

  public CrashlyticsManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CrashlyticsManagerImpl get() {
    return provideInstance(contextProvider);
  }

  public static CrashlyticsManagerImpl provideInstance(Provider<Context> contextProvider) {
    return new CrashlyticsManagerImpl(contextProvider.get());
  }

  public static CrashlyticsManagerImpl_Factory create(Provider<Context> contextProvider) {
    // Returns a new factory each time; only the provider reference is stored, and it is not
    // invoked until get.
    return new CrashlyticsManagerImpl_Factory(contextProvider);
  }

  public static CrashlyticsManagerImpl newCrashlyticsManagerImpl(Context context) {
    return new CrashlyticsManagerImpl(context);
  }
}
