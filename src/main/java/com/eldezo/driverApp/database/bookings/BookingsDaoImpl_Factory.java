/*
 * Builds BookingsDaoImpl objects for Dagger from four providers: a Context, a file name string, an
 * AuthenticationManager and a Boolean flag. get() passes the stored providers to provideInstance.
 * That method pulls one value from each provider and calls the constructor, so every get() returns
 * a new BookingsDaoImpl. create is a static alternative to the constructor. newBookingsDaoImpl
 * skips providers entirely, for callers that already hold the four values.
 */
package com.eldezo.driverApp.database.bookings;

import android.content.Context;

import com.eldezo.driverApp.data.manager.AuthenticationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookingsDaoImpl_Factory implements Factory<BookingsDaoImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<String> fileNameProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  /**
   * Supplies a boxed Boolean that becomes the last constructor argument, the same slot that
   * newBookingsDaoImpl fills with a primitive boolean.
   */
  private final Provider<Boolean> isGuestBookingsProvider;

  public BookingsDaoImpl_Factory(Provider<Context> contextProvider,
      Provider<String> fileNameProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<Boolean> isGuestBookingsProvider) {
    this.contextProvider = contextProvider;
    this.fileNameProvider = fileNameProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.isGuestBookingsProvider = isGuestBookingsProvider;
  }

  @Override
  public BookingsDaoImpl get() {
    return provideInstance(contextProvider, fileNameProvider, authenticationManagerProvider, isGuestBookingsProvider);
  }

  /**
   * Java evaluates arguments left to right, so the providers are queried in this order: context,
   * file name, authentication manager, then the flag.
   */
  public static BookingsDaoImpl provideInstance(Provider<Context> contextProvider,
      Provider<String> fileNameProvider, Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<Boolean> isGuestBookingsProvider) {
    return new BookingsDaoImpl(contextProvider.get(), fileNameProvider.get(), authenticationManagerProvider.get(), isGuestBookingsProvider.get());
  }

  public static BookingsDaoImpl_Factory create(Provider<Context> contextProvider,
      Provider<String> fileNameProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<Boolean> isGuestBookingsProvider) {
    return new BookingsDaoImpl_Factory(contextProvider, fileNameProvider, authenticationManagerProvider, isGuestBookingsProvider);
  }

  public static BookingsDaoImpl newBookingsDaoImpl(Context context, String fileName,
      AuthenticationManager authenticationManager, boolean isGuestBookings) {
    return new BookingsDaoImpl(context, fileName, authenticationManager, isGuestBookings);
  }
}
