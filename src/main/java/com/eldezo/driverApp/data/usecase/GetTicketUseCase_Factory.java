/*
 * Produces GetTicketUseCase objects that depend only on a tickets repository, which is fetched
 * from its provider each time get is called and passed through newInstance to the constructor.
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
public final class GetTicketUseCase_Factory implements Factory<GetTicketUseCase> {
  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  private GetTicketUseCase_Factory(Provider<TicketsRepository> ticketsRepositoryProvider) {
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
  }

  @Override
  public GetTicketUseCase get() {
    // A new use case is built per call. Whether the repository is shared between those use cases
    // depends on what the provider returns, not on this factory.
    return newInstance(ticketsRepositoryProvider.get());
  }

  public static GetTicketUseCase_Factory create(
      Provider<TicketsRepository> ticketsRepositoryProvider) {
    return new GetTicketUseCase_Factory(ticketsRepositoryProvider);
  }

  public static GetTicketUseCase newInstance(TicketsRepository ticketsRepository) {
    return new GetTicketUseCase(ticketsRepository);
  }
}
