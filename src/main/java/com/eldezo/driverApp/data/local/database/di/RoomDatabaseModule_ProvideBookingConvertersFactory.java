/*
 * Supplies IBookingConverters straight from RoomDatabaseModule.provideBookingConverters, which
 * takes no inputs, so the factory holds only the module. The Singleton scope is recorded as
 * metadata only, and get calls the module again each time it runs.
 */
package com.eldezo.driverApp.data.local.database.di;

import com.eldezo.driverApp.data.converter.IBookingConverters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RoomDatabaseModule_ProvideBookingConvertersFactory implements Factory<IBookingConverters> {
  private final RoomDatabaseModule module;

  @Override
  public IBookingConverters get() {
    return provideBookingConverters(module);
  }

  private RoomDatabaseModule_ProvideBookingConvertersFactory(RoomDatabaseModule module) {
    this.module = module;
  }

  public static RoomDatabaseModule_ProvideBookingConvertersFactory create(
      RoomDatabaseModule module) {
    return new RoomDatabaseModule_ProvideBookingConvertersFactory(module);
  }

  /**
   * A null from the module raises NullPointerException here.
   */
  public static IBookingConverters provideBookingConverters(RoomDatabaseModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideBookingConverters());
  }
}
