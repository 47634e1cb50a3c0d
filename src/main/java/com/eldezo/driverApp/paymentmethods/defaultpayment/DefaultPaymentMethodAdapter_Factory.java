/*
 * Builds DefaultPaymentMethodAdapter objects for Dagger from a DefaultPaymentManager, either
 * through a provider or from a manager the caller already has. get() and the static
 * provideInstance both read the manager from the provider at call time, so each call makes a new
 * adapter and nothing is cached here.
 */
package com.eldezo.driverApp.paymentmethods.defaultpayment;

import com.eldezo.driverApp.data.manager.DefaultPaymentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultPaymentMethodAdapter_Factory implements Factory<DefaultPaymentMethodAdapter> {
  /**
   * Kept for the factory's whole life and read once per adapter built, never in the constructor.
   */
  private final Provider<DefaultPaymentManager> defaultPaymentManagerProvider;

  public DefaultPaymentMethodAdapter_Factory(
      Provider<DefaultPaymentManager> defaultPaymentManagerProvider) {
    this.defaultPaymentManagerProvider = defaultPaymentManagerProvider;
  }

  @Override
  public DefaultPaymentMethodAdapter get() {
    return provideInstance(defaultPaymentManagerProvider);
  }

  public static DefaultPaymentMethodAdapter provideInstance(
      Provider<DefaultPaymentManager> defaultPaymentManagerProvider) {
    return new DefaultPaymentMethodAdapter(defaultPaymentManagerProvider.get());
  }

  public static DefaultPaymentMethodAdapter_Factory create(
      Provider<DefaultPaymentManager> defaultPaymentManagerProvider) {
    return new DefaultPaymentMethodAdapter_Factory(defaultPaymentManagerProvider);
  }

  /**
   * Skips providers entirely, for callers that already hold a manager instance.
   */
  public static DefaultPaymentMethodAdapter newDefaultPaymentMethodAdapter(
      DefaultPaymentManager defaultPaymentManager) {
    return new DefaultPaymentMethodAdapter(defaultPaymentManager);
  }
}
