/*
 * Supplies SpgDeepLinkUseCaseImpl to Dagger from a tickets repository provider; get() resolves
 * that provider through provideInstance and constructs a new use case every time.
 */
package com.eldezo.driverApp.home.usecase.impl;

import com.eldezo.driverApp.data.repository.TicketsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpgDeepLinkUseCaseImpl_Factory implements Factory<SpgDeepLinkUseCaseImpl> {
  /**
   * Held unresolved so that the repository is looked up only when an instance is actually
   * requested.
   */
  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  public SpgDeepLinkUseCaseImpl_Factory(Provider<TicketsRepository> ticketsRepositoryProvider) {
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
  }

  @Override
  public SpgDeepLinkUseCaseImpl get() {
    return provideInstance(ticketsRepositoryProvider);
  }

  public static SpgDeepLinkUseCaseImpl provideInstance(
      Provider<TicketsRepository> ticketsRepositoryProvider) {
    return new SpgDeepLinkUseCaseImpl(ticketsRepositoryProvider.get());
  }

  public static SpgDeepLinkUseCaseImpl_Factory create(
      Provider<TicketsRepository> ticketsRepositoryProvider) {
    return new SpgDeepLinkUseCaseImpl_Factory(ticketsRepositoryProvider);
  }

  /**
   * Accepts a resolved repository directly, for code that already has one and needs no provider.
   */
  public static SpgDeepLinkUseCaseImpl newSpgDeepLinkUseCaseImpl(
      TicketsRepository ticketsRepository) {
    return new SpgDeepLinkUseCaseImpl(ticketsRepository);
  }
}
