/*
 * Builds SaveTicketPaymentMethodUseCase objects for Dagger from a tickets repository provider and
 * a GetTicketUseCase provider. create only stores them. get resolves each once, and newInstance
 * calls the constructor, so each get returns a new instance.
 */
package com.eldezo.driverApp.data.usecase;

import com.eldezo.driverApp.data.repository.TicketsRepository;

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
    "KotlinInternalInJava"
})
public final class SaveTicketPaymentMethodUseCase_Factory implements Factory<SaveTicketPaymentMethodUseCase> {
  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  // Depends on another use case. Its provider is called on every get, so whether the same
  // GetTicketUseCase is shared depends on that provider's binding.
  private final Provider<GetTicketUseCase> getTicketUseCaseProvider;

  private SaveTicketPaymentMethodUseCase_Factory(
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<GetTicketUseCase> getTicketUseCaseProvider) {
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
    this.getTicketUseCaseProvider = getTicketUseCaseProvider;
  }

  @Override
  public SaveTicketPaymentMethodUseCase get() {
    return newInstance(ticketsRepositoryProvider.get(), getTicketUseCaseProvider.get());
  }

  public static SaveTicketPaymentMethodUseCase_Factory create(
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<GetTicketUseCase> getTicketUseCaseProvider) {
    return new SaveTicketPaymentMethodUseCase_Factory(ticketsRepositoryProvider, getTicketUseCaseProvider);
  }

  // Parameter order follows the constructor: repository first, then the GetTicketUseCase.
  public static SaveTicketPaymentMethodUseCase newInstance(TicketsRepository ticketsRepository,
      GetTicketUseCase getTicketUseCase) {
    return new SaveTicketPaymentMethodUseCase(ticketsRepository, getTicketUseCase);
  }
}
