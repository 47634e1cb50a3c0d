/*
 * Creates DefaultPaymentMethodPresenter objects from a PaymentMethodsRepository, following the
 * adapter factory's shape. get() delegates to provideInstance, which reads the provider on every
 * call. create wraps a provider, while newDefaultPaymentMethodPresenter takes a repository that
 * has already been built.
 */
package com.eldezo.driverApp.paymentmethods.defaultpayment;

import com.eldezo.driverApp.data.repository.PaymentMethodsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultPaymentMethodPresenter_Factory implements Factory<DefaultPaymentMethodPresenter> {
  private final Provider<PaymentMethodsRepository> repositoryProvider;

  public DefaultPaymentMethodPresenter_Factory(
      Provider<PaymentMethodsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DefaultPaymentMethodPresenter get() {
    return provideInstance(repositoryProvider);
  }

  public static DefaultPaymentMethodPresenter provideInstance(
      Provider<PaymentMethodsRepository> repositoryProvider) {
    // Nothing is cached: two get() calls build two presenters, which share a repository only if
    // the provider returns the same one.
    return new DefaultPaymentMethodPresenter(repositoryProvider.get());
  }

  public static DefaultPaymentMethodPresenter_Factory create(
      Provider<PaymentMethodsRepository> repositoryProvider) {
    return new DefaultPaymentMethodPresenter_Factory(repositoryProvider);
  }

  public static DefaultPaymentMethodPresenter newDefaultPaymentMethodPresenter(
      PaymentMethodsRepository repository) {
    return new DefaultPaymentMethodPresenter(repository);
  }
}
