/*
 * Produces TicketLoadingPresenter objects whose only dependency is a TicketsRepository, resolved
 * from its provider at each get call, with newTicketLoadingPresenter as the path for a repository
 * already in hand.
 */
package com.eldezo.driverApp.spg.loader;

import com.eldezo.driverApp.data.repository.TicketsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketLoadingPresenter_Factory implements Factory<TicketLoadingPresenter> {
  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  public TicketLoadingPresenter_Factory(Provider<TicketsRepository> ticketsRepositoryProvider) {
    // Stores the provider unresolved; no repository is fetched at construction time.
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
  }

  @Override
  public TicketLoadingPresenter get() {
    return provideInstance(ticketsRepositoryProvider);
  }

  public static TicketLoadingPresenter provideInstance(
      Provider<TicketsRepository> ticketsRepositoryProvider) {
    // Builds a new presenter on each call; whether the repository is shared depends on how its
    // provider is bound.
    return new TicketLoadingPresenter(ticketsRepositoryProvider.get());
  }

  public static TicketLoadingPresenter_Factory create(
      Provider<TicketsRepository> ticketsRepositoryProvider) {
    return new TicketLoadingPresenter_Factory(ticketsRepositoryProvider);
  }

  public static TicketLoadingPresenter newTicketLoadingPresenter(
      TicketsRepository ticketsRepository) {
    return new TicketLoadingPresenter(ticketsRepository);
  }
}
