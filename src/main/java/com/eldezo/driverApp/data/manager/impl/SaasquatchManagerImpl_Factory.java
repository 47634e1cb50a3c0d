/*
 * Supplies SaasquatchManagerImpl to Dagger from a single Context provider; create stores it, and
 * each get calls provideInstance, which resolves the provider and constructs a new manager.
 */
package com.eldezo.driverApp.data.manager.impl;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaasquatchManagerImpl_Factory implements Factory<SaasquatchManagerImpl> {
  private final Provider<Context> contextProvider;

  public SaasquatchManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SaasquatchManagerImpl get() {
    return provideInstance(contextProvider);
  }

  public static SaasquatchManagerImpl provideInstance(Provider<Context> contextProvider) {
    // No instance is retained, so two get calls return two different objects.
    return new SaasquatchManagerImpl(contextProvider.get());
  }

  public static SaasquatchManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new SaasquatchManagerImpl_Factory(contextProvider);
  }

  public static SaasquatchManagerImpl newSaasquatchManagerImpl(Context context) {
    return new SaasquatchManagerImpl(context);
  }
}
