/*
 * Provides BookingShareEntityToBookingShareMapper objects through the Factory interface: one
 * shared factory, and a new mapper for each get().
 */
package com.eldezo.driverApp.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BookingShareEntityToBookingShareMapper_Factory implements Factory<BookingShareEntityToBookingShareMapper> {
  @Override
  public BookingShareEntityToBookingShareMapper get() {
    // Builds the type that BookingEntityToBookingMapper_Factory takes as its fifth dependency;
    // every call yields a new object.
    return newInstance();
  }

  public static BookingShareEntityToBookingShareMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BookingShareEntityToBookingShareMapper newInstance() {
    return new BookingShareEntityToBookingShareMapper();
  }

  private static final class InstanceHolder {
    /**
     * Created when InstanceHolder is first touched, which is the first create() call.
     */
    static final BookingShareEntityToBookingShareMapper_Factory INSTANCE = new BookingShareEntityToBookingShareMapper_Factory();
  }
}
