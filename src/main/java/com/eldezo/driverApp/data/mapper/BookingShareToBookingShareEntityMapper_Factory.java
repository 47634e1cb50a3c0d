/*
 * Serves BookingShareToBookingShareEntityMapper objects through the Factory interface from a
 * single lazily built factory.
 */
package com.eldezo.driverApp.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookingShareToBookingShareEntityMapper_Factory implements Factory<BookingShareToBookingShareEntityMapper> {
  @Override
  public BookingShareToBookingShareEntityMapper get() {
    // Builds the type that BookingToBookingEntityMapper_Factory takes as its fifth dependency;
    // each call returns a new object.
    return newInstance();
  }

  public static BookingShareToBookingShareEntityMapper_Factory create() {
    // Returns the same factory object on every call; it is created on first access.
    return InstanceHolder.INSTANCE;
  }

  public static BookingShareToBookingShareEntityMapper newInstance() {
    return new BookingShareToBookingShareEntityMapper();
  }

  private static final class InstanceHolder {
    static final BookingShareToBookingShareEntityMapper_Factory INSTANCE = new BookingShareToBookingShareEntityMapper_Factory();
  }
}
