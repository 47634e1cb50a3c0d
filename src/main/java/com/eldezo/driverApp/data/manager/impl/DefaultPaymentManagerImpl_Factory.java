/*
 * Supplies DefaultPaymentManagerImpl to Dagger. get routes through the static provideInstance,
 * which pulls a Context from the stored provider and constructs a new manager; the factory itself
 * keeps no instance.
 */
package com.eldezo.driverApp.data.manager.impl;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultPaymentManagerImpl_Factory implements Factory<DefaultPaymentManagerImpl> {
  private final Provider<Context> contextProvider;

  public DefaultPaymentManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultPaymentManagerImpl get() {
    // Delegating to the static method lets other code build the same object from the same provider
    // without holding this factory.
    return provideInstance(contextProvider);
  }

  public static DefaultPaymentManagerImpl provideInstance(Provider<Context> contextProvider) {
    return new DefaultPaymentManagerImpl(contextProvider.get());
  }

  public static DefaultPaymentManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new DefaultPaymentManagerImpl_Factory(contextProvider);
  }

  public static DefaultPaymentManagerImpl newDefaultPaymentManagerImpl(Context context) {
    return new DefaultPaymentManagerImpl(context);
  }
}
