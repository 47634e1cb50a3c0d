/*
 * Supplies PaymentMethodsPresenter objects to Dagger, each constructed around a
 * PaymentMethodsRepository taken from the held provider. get forwards to the static
 * provideInstance. create wraps a provider in a new factory, and newPaymentMethodsPresenter skips
 * providers when the repository is already resolved.
 */
package com.eldezo.driverApp.paymentmethods;

import com.eldezo.driverApp.data.repository.PaymentMethodsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentMethodsPresenter_Factory implements Factory<PaymentMethodsPresenter> {
  private final Provider<PaymentMethodsRepository> repositoryProvider;

  public PaymentMethodsPresenter_Factory(Provider<PaymentMethodsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PaymentMethodsPresenter get() {
    return provideInstance(repositoryProvider);
  }

  public static PaymentMethodsPresenter provideInstance(
      Provider<PaymentMethodsRepository> repositoryProvider) {
    // A new presenter is constructed on each call, and sharing of the repository is left to the
    // provider.
    return new PaymentMethodsPresenter(repositoryProvider.get());
  }

  public static PaymentMethodsPresenter_Factory create(
      Provider<PaymentMethodsRepository> repositoryProvider) {
    return new PaymentMethodsPresenter_Factory(repositoryProvider);
  }

  public static PaymentMethodsPresenter newPaymentMethodsPresenter(
      PaymentMethodsRepository repository) {
    return new PaymentMethodsPresenter(repository);
  }
}
