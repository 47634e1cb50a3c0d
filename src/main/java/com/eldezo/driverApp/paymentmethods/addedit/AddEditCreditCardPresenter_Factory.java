/*
 * Creates AddEditCreditCardPresenter instances for Dagger, each wrapping a
 * PaymentMethodsRepository pulled from the stored provider. get delegates to the static
 * provideInstance. create builds the factory from a provider, and newAddEditCreditCardPresenter
 * bypasses providers for callers that already hold a repository.
 */
package com.eldezo.driverApp.paymentmethods.addedit;

import com.eldezo.driverApp.data.repository.PaymentMethodsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddEditCreditCardPresenter_Factory implements Factory<AddEditCreditCardPresenter> {
  private final Provider<PaymentMethodsRepository> repositoryProvider;

  public AddEditCreditCardPresenter_Factory(
      Provider<PaymentMethodsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddEditCreditCardPresenter get() {
    return provideInstance(repositoryProvider);
  }

  public static AddEditCreditCardPresenter provideInstance(
      Provider<PaymentMethodsRepository> repositoryProvider) {
    // Nothing is cached here: the provider is consulted on every call, so two get calls yield two
    // separate presenters.
    return new AddEditCreditCardPresenter(repositoryProvider.get());
  }

  public static AddEditCreditCardPresenter_Factory create(
      Provider<PaymentMethodsRepository> repositoryProvider) {
    return new AddEditCreditCardPresenter_Factory(repositoryProvider);
  }

  public static AddEditCreditCardPresenter newAddEditCreditCardPresenter(
      PaymentMethodsRepository repository) {
    return new AddEditCreditCardPresenter(repository);
  }
}
