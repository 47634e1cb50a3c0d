/*
 * Builds GetActiveAndUpcomingBookingsUseCase objects from an AuthenticationManager, a
 * BookingsRepository and a Supplier of ZonedDateTime. create keeps the three providers, and each
 * get() resolves them in that order and passes them to newInstance, which calls the constructor.
 * The time source is handed over as a Supplier rather than as a fixed ZonedDateTime, so the use
 * case can read the time when it runs instead of when it was built.
 */
package com.eldezo.driverApp.data.usecase;

import androidx.core.util.Supplier;

import com.eldezo.driverApp.data.local.manager.AuthenticationManager;
import com.eldezo.driverApp.data.repository.BookingsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.time.ZonedDateTime;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetActiveAndUpcomingBookingsUseCase_Factory implements Factory<GetActiveAndUpcomingBookingsUseCase> {
  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<BookingsRepository> bookingsRepositoryProvider;

  /**
   * Provides the supplier itself, not a timestamp; binding a supplier that always returns one
   * fixed ZonedDateTime makes time-based results repeatable.
   */
  private final Provider<Supplier<ZonedDateTime>> zonedDateTimeSupplierProvider;

  private GetActiveAndUpcomingBookingsUseCase_Factory(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<Supplier<ZonedDateTime>> zonedDateTimeSupplierProvider) {
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.bookingsRepositoryProvider = bookingsRepositoryProvider;
    this.zonedDateTimeSupplierProvider = zonedDateTimeSupplierProvider;
  }

  @Override
  public GetActiveAndUpcomingBookingsUseCase get() {
    return newInstance(authenticationManagerProvider.get(), bookingsRepositoryProvider.get(), zonedDateTimeSupplierProvider.get());
  }

  public static GetActiveAndUpcomingBookingsUseCase_Factory create(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<Supplier<ZonedDateTime>> zonedDateTimeSupplierProvider) {
    return new GetActiveAndUpcomingBookingsUseCase_Factory(authenticationManagerProvider, bookingsRepositoryProvider, zonedDateTimeSupplierProvider);
  }

  public static GetActiveAndUpcomingBookingsUseCase newInstance(
      AuthenticationManager authenticationManager, BookingsRepository bookingsRepository,
      Supplier<ZonedDateTime> zonedDateTimeSupplier) {
    // Arguments must stay in the constructor's order: authentication manager, bookings repository,
    // time supplier.
    return new GetActiveAndUpcomingBookingsUseCase(authenticationManager, bookingsRepository, zonedDateTimeSupplier);
  }
}
