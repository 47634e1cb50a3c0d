/*
 * Supplies AddPaymentMethodUseCase instances built around a PaymentMethodsRepository taken from a
 * provider. create() makes the factory, and get() builds the use case through newInstance().
 */
package com.eldezo.driverApp.data.usecase;

import com.eldezo.driverApp.data.repository.PaymentMethodsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AddPaymentMethodUseCase_Factory implements Factory<AddPaymentMethodUseCase> {
  private final Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider;

  // Private, so create() is the only way to obtain this factory.
  private AddPaymentMethodUseCase_Factory(
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider) {
    this.paymentMethodsRepositoryProvider = paymentMethodsRepositoryProvider;
  }

  @Override
  public AddPaymentMethodUseCase get() {
    // Reads the repository provider on every call, so the factory keeps nothing between calls
    // except the provider itself.
    return newInstance(paymentMethodsRepositoryProvider.get());
  }

  public static AddPaymentMethodUseCase_Factory create(
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider) {
    return new AddPaymentMethodUseCase_Factory(paymentMethodsRepositoryProvider);
  }

  // Builds the use case straight from a repository value, bypassing providers.
  public static AddPaymentMethodUseCase newInstance(
      PaymentMethodsRepository paymentMethodsRepository) {
    return new AddPaymentMethodUseCase(paymentMethodsRepository);
  }
}
