/*
 * Builds PaymentMethodsAdapter instances for Dagger from a DefaultPaymentManager reached through a
 * Provider. get delegates to the static provideInstance, which pulls one manager and constructs
 * the adapter. create wraps a provider in a factory, while newPaymentMethodsAdapter constructs
 * directly from a manager already in hand.
 */
package com.eldezo.driverApp.paymentmethods;

import com.eldezo.driverApp.data.manager.DefaultPaymentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentMethodsAdapter_Factory implements Factory<PaymentMethodsAdapter> {
  private final Provider<DefaultPaymentManager> defaultPaymentManagerProvider;

  public PaymentMethodsAdapter_Factory(
      Provider<DefaultPaymentManager> defaultPaymentManagerProvider) {
    this.defaultPaymentManagerProvider = defaultPaymentManagerProvider;
  }

  @Override
  public PaymentMethodsAdapter get() {
    return provideInstance(defaultPaymentManagerProvider);
  }

  public static PaymentMethodsAdapter provideInstance(
      Provider<DefaultPaymentManager> defaultPaymentManagerProvider) {
    // The provider is consulted on every call, so each get returns a newly constructed adapter;
    // whether the manager is shared depends on the provider's own scoping.
    return new PaymentMethodsAdapter(defaultPaymentManagerProvider.get());
  }

  public static PaymentMethodsAdapter_Factory create(
      Provider<DefaultPaymentManager> defaultPaymentManagerProvider) {
    return new PaymentMethodsAdapter_Factory(defaultPaymentManagerProvider);
  }

  public static PaymentMethodsAdapter newPaymentMethodsAdapter(
      DefaultPaymentManager defaultPaymentManager) {
    return new PaymentMethodsAdapter(defaultPaymentManager);
  }
}
