/*
 * Builds ParkingListItemsUseCase objects from an authentication manager, the tickets and bookings
 * repositories and a supplier of ZonedDateTime values. create keeps the four providers. get
 * resolves them and passes the values to newInstance, which calls the constructor with the same
 * parameter order. The factory holds only providers and never a built use case.
 */
package com.eldezo.driverApp.data.repository.impl;

import androidx.core.util.Supplier;

import com.eldezo.driverApp.data.local.manager.AuthenticationManager;
import com.eldezo.driverApp.data.repository.BookingsRepository;
import com.eldezo.driverApp.data.repository.TicketsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.time.ZonedDateTime;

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
public final class ParkingListItemsUseCase_Factory implements Factory<ParkingListItemsUseCase> {
  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  private final Provider<BookingsRepository> bookingsRepositoryProvider;

  // Yields a Supplier rather than a ZonedDateTime. The use case therefore gets something it can
  // call for a time whenever it needs one, instead of a single timestamp frozen when get runs.
  private final Provider<Supplier<ZonedDateTime>> zonedDateTimeSupplierProvider;

  private ParkingListItemsUseCase_Factory(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<Supplier<ZonedDateTime>> zonedDateTimeSupplierProvider) {
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
    this.bookingsRepositoryProvider = bookingsRepositoryProvider;
    this.zonedDateTimeSupplierProvider = zonedDateTimeSupplierProvider;
  }

  @Override
  public ParkingListItemsUseCase get() {
    // Every call builds a new use case. The supplier is only obtained from its provider here; get
    // never invokes it.
    return newInstance(authenticationManagerProvider.get(), ticketsRepositoryProvider.get(), bookingsRepositoryProvider.get(), zonedDateTimeSupplierProvider.get());
  }

  public static ParkingListItemsUseCase_Factory create(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<Supplier<ZonedDateTime>> zonedDateTimeSupplierProvider) {
    return new ParkingListItemsUseCase_Factory(authenticationManagerProvider, ticketsRepositoryProvider, bookingsRepositoryProvider, zonedDateTimeSupplierProvider);
  }

  // Lets a caller construct the use case directly from plain values, bypassing the providers
  // entirely. No argument is checked before reaching the constructor.
  public static ParkingListItemsUseCase newInstance(
      AuthenticationManager authenticationManager, TicketsRepository ticketsRepository,
      BookingsRepository bookingsRepository, Supplier<ZonedDateTime> zonedDateTimeSupplier) {
    return new ParkingListItemsUseCase(authenticationManager, ticketsRepository, bookingsRepository, zonedDateTimeSupplier);
  }
}
