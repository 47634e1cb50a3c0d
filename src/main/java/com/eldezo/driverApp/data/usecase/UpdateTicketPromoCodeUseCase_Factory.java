/*
 * Produces UpdateTicketPromoCodeUseCase instances from a single TicketsRepository provider. create
 * stores the provider, and get fetches a repository and passes it to newInstance, which calls the
 * constructor.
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
public final class UpdateTicketPromoCodeUseCase_Factory implements Factory<UpdateTicketPromoCodeUseCase> {
  // Read at every get call, so whether use cases share one repository depends on how this provider
  // is bound.
  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  private UpdateTicketPromoCodeUseCase_Factory(
      Provider<TicketsRepository> ticketsRepositoryProvider) {
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
  }

  @Override
  public UpdateTicketPromoCodeUseCase get() {
    // No caching here: two get calls give two distinct use case objects.
    return newInstance(ticketsRepositoryProvider.get());
  }

  public static UpdateTicketPromoCodeUseCase_Factory create(
      Provider<TicketsRepository> ticketsRepositoryProvider) {
    return new UpdateTicketPromoCodeUseCase_Factory(ticketsRepositoryProvider);
  }

  public static UpdateTicketPromoCodeUseCase newInstance(TicketsRepository ticketsRepository) {
    return new UpdateTicketPromoCodeUseCase(ticketsRepository);
  }
}
