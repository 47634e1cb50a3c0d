/*
 * Supplies ParkingListItemsUseCaseImpl to Dagger from three providers: authentication manager,
 * tickets repository and bookings repository. The constructor only stores them; get() forwards all
 * three to provideInstance, which resolves each and builds a fresh use case, so repeated get()
 * calls give distinct objects.
 */
package com.eldezo.driverApp.home.usecase.impl;

import com.eldezo.driverApp.data.manager.AuthenticationManager;
import com.eldezo.driverApp.data.repository.BookingsRepository;
import com.eldezo.driverApp.data.repository.TicketsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParkingListItemsUseCaseImpl_Factory implements Factory<ParkingListItemsUseCaseImpl> {
  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  private final Provider<BookingsRepository> bookingsRepositoryProvider;

  public ParkingListItemsUseCaseImpl_Factory(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider) {
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
    this.bookingsRepositoryProvider = bookingsRepositoryProvider;
  }

  @Override
  public ParkingListItemsUseCaseImpl get() {
    return provideInstance(authenticationManagerProvider, ticketsRepositoryProvider, bookingsRepositoryProvider);
  }

  public static ParkingListItemsUseCaseImpl provideInstance(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider) {
    // Providers are asked in the order authentication, tickets, bookings, matching the
    // constructor; swapping the two repository arguments would not compile because their types
    // differ.
    return new ParkingListItemsUseCaseImpl(authenticationManagerProvider.get(), ticketsRepositoryProvider.get(), bookingsRepositoryProvider.get());
  }

  /**
   * The static create and the public constructor are interchangeable; both return a new factory
   * wrapping the same three providers.
   */
  public static ParkingListItemsUseCaseImpl_Factory create(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider) {
    return new ParkingListItemsUseCaseImpl_Factory(authenticationManagerProvider, ticketsRepositoryProvider, bookingsRepositoryProvider);
  }

  /**
   * Direct construction from instances that are already resolved, bypassing the providers; the
   * argument order is the same as in provideInstance.
   */
  public static ParkingListItemsUseCaseImpl newParkingListItemsUseCaseImpl(
      AuthenticationManager authenticationManager, TicketsRepository ticketsRepository,
      BookingsRepository bookingsRepository) {
    return new ParkingListItemsUseCaseImpl(authenticationManager, ticketsRepository, bookingsRepository);
  }
}
