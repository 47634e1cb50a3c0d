/*
 * Builds GetOpenTicketsUseCase objects from a TicketsRepository provider: get() fetches a
 * repository and passes it to newInstance, which calls the constructor, so each call gives a new
 * use case.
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
public final class GetOpenTicketsUseCase_Factory implements Factory<GetOpenTicketsUseCase> {
  /**
   * GetBadgeCountUseCase_Factory takes a provider of GetOpenTicketsUseCase, and this factory can
   * be that provider, in which case this repository is fetched each time a badge count use case is
   * built.
   */
  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  private GetOpenTicketsUseCase_Factory(Provider<TicketsRepository> ticketsRepositoryProvider) {
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
  }

  @Override
  public GetOpenTicketsUseCase get() {
    return newInstance(ticketsRepositoryProvider.get());
  }

  public static GetOpenTicketsUseCase_Factory create(
      Provider<TicketsRepository> ticketsRepositoryProvider) {
    return new GetOpenTicketsUseCase_Factory(ticketsRepositoryProvider);
  }

  public static GetOpenTicketsUseCase newInstance(TicketsRepository ticketsRepository) {
    return new GetOpenTicketsUseCase(ticketsRepository);
  }
}
