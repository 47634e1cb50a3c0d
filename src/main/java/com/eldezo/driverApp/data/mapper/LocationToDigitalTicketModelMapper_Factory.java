/*
 * Gives Dagger LocationToDigitalTicketModelMapper instances. The mapper takes no constructor
 * arguments, so one lazily created factory handles every request, and each get() builds a new
 * mapper.
 */
package com.eldezo.driverApp.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LocationToDigitalTicketModelMapper_Factory implements Factory<LocationToDigitalTicketModelMapper> {
  @Override
  public LocationToDigitalTicketModelMapper get() {
    return newInstance();
  }

  public static LocationToDigitalTicketModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocationToDigitalTicketModelMapper newInstance() {
    return new LocationToDigitalTicketModelMapper();
  }

  /**
   * Its static field is initialized once by the JVM, when create() first touches this holder.
   */
  private static final class InstanceHolder {
    static final LocationToDigitalTicketModelMapper_Factory INSTANCE = new LocationToDigitalTicketModelMapper_Factory();
  }
}
