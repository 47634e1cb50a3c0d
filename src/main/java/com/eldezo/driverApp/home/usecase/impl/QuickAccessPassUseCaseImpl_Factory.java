/*
 * Supplies QuickAccessPassUseCaseImpl to Dagger from providers for the authentication manager,
 * tickets repository and bookings repository. Nothing is resolved at construction; each get() goes
 * through provideInstance, which pulls one value from each provider and builds a new use case.
 */
package com.eldezo.driverApp.home.usecase.impl;

import com.eldezo.driverApp.data.manager.AuthenticationManager;
import com.eldezo.driverApp.data.repository.BookingsRepository;
import com.eldezo.driverApp.data.repository.TicketsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds no state apart from the three final provider fields, so one factory can serve any number
 * of get() calls.
 */
public final class QuickAccessPassUseCaseImpl_Factory implements Factory<QuickAccessPassUseCaseImpl> {
  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  private final Provider<BookingsRepository> bookingsRepositoryProvider;

  public QuickAccessPassUseCaseImpl_Factory(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider) {
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
    this.bookingsRepositoryProvider = bookingsRepositoryProvider;
  }

  @Override
  public QuickAccessPassUseCaseImpl get() {
    return provideInstance(authenticationManagerProvider, ticketsRepositoryProvider, bookingsRepositoryProvider);
  }

  public static QuickAccessPassUseCaseImpl provideInstance(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider) {
    // Arguments evaluate left to right, so the authentication provider is asked first and the
    // bookings provider last; an exception from any provider stops construction before the use
    // case exists.
    return new QuickAccessPassUseCaseImpl(authenticationManagerProvider.get(), ticketsRepositoryProvider.get(), bookingsRepositoryProvider.get());
  }

  /**
   * Equivalent to calling the public constructor and returns a new factory each time.
   */
  public static QuickAccessPassUseCaseImpl_Factory create(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider) {
    return new QuickAccessPassUseCaseImpl_Factory(authenticationManagerProvider, ticketsRepositoryProvider, bookingsRepositoryProvider);
  }

  /**
   * For callers that already hold the three instances; no provider is involved.
   */
  public static QuickAccessPassUseCaseImpl newQuickAccessPassUseCaseImpl(
      AuthenticationManager authenticationManager, TicketsRepository ticketsRepository,
      BookingsRepository bookingsRepository) {
    return new QuickAccessPassUseCaseImpl(authenticationManager, ticketsRepository, bookingsRepository);
  }
}
