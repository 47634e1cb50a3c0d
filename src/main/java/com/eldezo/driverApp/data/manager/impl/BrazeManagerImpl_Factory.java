/*
 * Supplies BrazeManagerImpl to Dagger from one Context provider; create stores the provider, and
 * each get call resolves it and constructs a separate manager through provideInstance.
 */
package com.eldezo.driverApp.data.manager.impl;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrazeManagerImpl_Factory implements Factory<BrazeManagerImpl> {
  private final Provider<Context> contextProvider;

  public BrazeManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BrazeManagerImpl get() {
    return provideInstance(contextProvider);
  }

  public static BrazeManagerImpl provideInstance(Provider<Context> contextProvider) {
    return new BrazeManagerImpl(contextProvider.get());
  }

  public static BrazeManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new BrazeManagerImpl_Factory(contextProvider);
  }

  /**
   * Skips the provider and takes a Context directly, for callers that already hold one.
   */
  public static BrazeManagerImpl newBrazeManagerImpl(Context context) {
    return new BrazeManagerImpl(context);
  }
}
