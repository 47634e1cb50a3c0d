/*
 * Supplies BookingDeepLinkUseCaseImpl to Dagger from a bookings repository provider and an
 * authentication manager provider. The constructor only stores the providers; get() passes them to
 * provideInstance, which asks each one for a value and calls the constructor, so every get()
 * yields a new use case.
 */
package com.eldezo.driverApp.home.usecase.impl;

import com.eldezo.driverApp.data.manager.AuthenticationManager;
import com.eldezo.driverApp.data.repository.BookingsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingDeepLinkUseCaseImpl_Factory implements Factory<BookingDeepLinkUseCaseImpl> {
  private final Provider<BookingsRepository> bookingsRepositoryProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  public BookingDeepLinkUseCaseImpl_Factory(Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<AuthenticationManager> authenticationManagerProvider) {
    this.bookingsRepositoryProvider = bookingsRepositoryProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
  }

  @Override
  public BookingDeepLinkUseCaseImpl get() {
    return provideInstance(bookingsRepositoryProvider, authenticationManagerProvider);
  }

  public static BookingDeepLinkUseCaseImpl provideInstance(
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<AuthenticationManager> authenticationManagerProvider) {
    // Java evaluates arguments left to right, so the bookings provider is asked before the
    // authentication provider; the order must match the parameter order of the constructor.
    return new BookingDeepLinkUseCaseImpl(bookingsRepositoryProvider.get(), authenticationManagerProvider.get());
  }

  /**
   * Keeps the providers unresolved, so nothing is built until get() is called.
   */
  public static BookingDeepLinkUseCaseImpl_Factory create(
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<AuthenticationManager> authenticationManagerProvider) {
    return new BookingDeepLinkUseCaseImpl_Factory(bookingsRepositoryProvider, authenticationManagerProvider);
  }

  /**
   * Takes ready dependency instances instead of providers, for callers that already hold them.
   */
  public static BookingDeepLinkUseCaseImpl newBookingDeepLinkUseCaseImpl(
      BookingsRepository bookingsRepository, AuthenticationManager authenticationManager) {
    return new BookingDeepLinkUseCaseImpl(bookingsRepository, authenticationManager);
  }
}
