/*
 * Builds BookingEntityMapper objects, each given a BookingToBookingEntityMapper and a
 * BookingEntityToBookingMapper. Both come through providers held by the factory. get() resolves
 * them at call time, in that order, and newInstance builds the same object directly from mappers
 * already in hand.
 */
package com.eldezo.driverApp.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookingEntityMapper_Factory implements Factory<BookingEntityMapper> {
  /**
   * Provider for the first constructor argument; the two providers cannot be swapped by mistake,
   * since their generic types differ and the swap would not compile.
   */
  private final Provider<BookingToBookingEntityMapper> bookingToBookingEntityMapperProvider;

  private final Provider<BookingEntityToBookingMapper> bookingEntityToBookingMapperProvider;

  @Override
  public BookingEntityMapper get() {
    // Makes two provider lookups on each call.
    return newInstance(bookingToBookingEntityMapperProvider.get(), bookingEntityToBookingMapperProvider.get());
  }

  private BookingEntityMapper_Factory(
      Provider<BookingToBookingEntityMapper> bookingToBookingEntityMapperProvider,
      Provider<BookingEntityToBookingMapper> bookingEntityToBookingMapperProvider) {
    this.bookingToBookingEntityMapperProvider = bookingToBookingEntityMapperProvider;
    this.bookingEntityToBookingMapperProvider = bookingEntityToBookingMapperProvider;
  }

  /**
   * Each call returns a new factory; nothing here is shared between calls.
   */
  public static BookingEntityMapper_Factory create(
      Provider<BookingToBookingEntityMapper> bookingToBookingEntityMapperProvider,
      Provider<BookingEntityToBookingMapper> bookingEntityToBookingMapperProvider) {
    return new BookingEntityMapper_Factory(bookingToBookingEntityMapperProvider, bookingEntityToBookingMapperProvider);
  }

  public static BookingEntityMapper newInstance(BookingToBookingEntityMapper bookingToBookingEntityMapper,
      BookingEntityToBookingMapper bookingEntityToBookingMapper) {
    return new BookingEntityMapper(bookingToBookingEntityMapper, bookingEntityToBookingMapper);
  }
}
