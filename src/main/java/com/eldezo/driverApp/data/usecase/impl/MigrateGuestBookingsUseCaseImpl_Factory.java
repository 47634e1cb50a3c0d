/*
 * Creates MigrateGuestBookingsUseCaseImpl for Dagger from an authentication manager, a bookings
 * repository and a LegacyGuestBookingsManager. get() resolves the three stored providers through
 * provideInstance(). newMigrateGuestBookingsUseCaseImpl() takes the values directly instead. Both
 * end in the same three-argument constructor call.
 */
package com.eldezo.driverApp.data.usecase.impl;

import com.eldezo.driverApp.data.manager.AuthenticationManager;
import com.eldezo.driverApp.data.manager.LegacyGuestBookingsManager;
import com.eldezo.driverApp.data.repository.BookingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MigrateGuestBookingsUseCaseImpl_Factory implements Factory<MigrateGuestBookingsUseCaseImpl> {
  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<BookingsRepository> bookingsRepositoryProvider;

  /**
   * Supplies the third constructor argument, typed LegacyGuestBookingsManager.
   */
  private final Provider<LegacyGuestBookingsManager> legacyBookingsManagerProvider;

  public MigrateGuestBookingsUseCaseImpl_Factory(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<LegacyGuestBookingsManager> legacyBookingsManagerProvider) {
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.bookingsRepositoryProvider = bookingsRepositoryProvider;
    this.legacyBookingsManagerProvider = legacyBookingsManagerProvider;
  }

  @Override
  public MigrateGuestBookingsUseCaseImpl get() {
    // Nothing is cached between calls, so repeated get() calls yield distinct use cases whose
    // dependencies are whatever the providers return at that moment.
    return provideInstance(authenticationManagerProvider, bookingsRepositoryProvider, legacyBookingsManagerProvider);
  }

  public static MigrateGuestBookingsUseCaseImpl provideInstance(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<LegacyGuestBookingsManager> legacyBookingsManagerProvider) {
    // Evaluated left to right, so the legacy manager provider is asked last and is skipped if
    // either earlier provider throws.
    return new MigrateGuestBookingsUseCaseImpl(authenticationManagerProvider.get(), bookingsRepositoryProvider.get(), legacyBookingsManagerProvider.get());
  }

  public static MigrateGuestBookingsUseCaseImpl_Factory create(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<LegacyGuestBookingsManager> legacyBookingsManagerProvider) {
    // Each call builds a new factory; the providers are only captured, not called.
    return new MigrateGuestBookingsUseCaseImpl_Factory(authenticationManagerProvider, bookingsRepositoryProvider, legacyBookingsManagerProvider);
  }

  public static MigrateGuestBookingsUseCaseImpl newMigrateGuestBookingsUseCaseImpl(
      AuthenticationManager authenticationManager, BookingsRepository bookingsRepository,
      LegacyGuestBookingsManager legacyBookingsManager) {
    return new MigrateGuestBookingsUseCaseImpl(authenticationManager, bookingsRepository, legacyBookingsManager);
  }
}
