/*
 * Supplies CreateBusinessProfileUseCase instances built on a PaymentMethodsRepository. get()
 * resolves the repository from its provider and passes it to newInstance(), which calls the
 * constructor.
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
public final class CreateBusinessProfileUseCase_Factory implements Factory<CreateBusinessProfileUseCase> {
  private final Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider;

  // Private, so create() is the only entry point; it stores the provider but does not call it.
  private CreateBusinessProfileUseCase_Factory(
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider) {
    this.paymentMethodsRepositoryProvider = paymentMethodsRepositoryProvider;
  }

  @Override
  public CreateBusinessProfileUseCase get() {
    // Looks up the repository on each call, so every returned use case gets whatever the provider
    // yields at that moment.
    return newInstance(paymentMethodsRepositoryProvider.get());
  }

  public static CreateBusinessProfileUseCase_Factory create(
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider) {
    return new CreateBusinessProfileUseCase_Factory(paymentMethodsRepositoryProvider);
  }

  // Builds the use case from an existing repository without any provider.
  public static CreateBusinessProfileUseCase newInstance(
      PaymentMethodsRepository paymentMethodsRepository) {
    return new CreateBusinessProfileUseCase(paymentMethodsRepository);
  }
}
