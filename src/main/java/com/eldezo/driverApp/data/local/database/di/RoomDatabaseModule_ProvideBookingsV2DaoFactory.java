/*
 * Supplies the bookingsV2 BookingsDao: get pulls a BookingDatabase from bookingDatabaseProvider
 * and hands it to the module's provideBookingsV2Dao, whose result is null-checked. The DAO
 * therefore needs the BookingDatabase binding to resolve first. The scope is recorded as
 * javax.inject.Singleton, but nothing is cached in this class.
 */
package com.eldezo.driverApp.data.local.database.di;

import com.eldezo.driverApp.data.local.database.bookingsV2.BookingDatabase;
import com.eldezo.driverApp.data.local.database.bookingsV2.BookingsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RoomDatabaseModule_ProvideBookingsV2DaoFactory implements Factory<BookingsDao> {
  private final RoomDatabaseModule module;

  private final Provider<BookingDatabase> bookingDatabaseProvider;

  /**
   * Each call resolves the database through its provider before calling the module, so the DAO is
   * built on whatever database the provider returns.
   */
  @Override
  public BookingsDao get() {
    return provideBookingsV2Dao(module, bookingDatabaseProvider.get());
  }

  private RoomDatabaseModule_ProvideBookingsV2DaoFactory(RoomDatabaseModule module,
      Provider<BookingDatabase> bookingDatabaseProvider) {
    this.module = module;
    this.bookingDatabaseProvider = bookingDatabaseProvider;
  }

  public static RoomDatabaseModule_ProvideBookingsV2DaoFactory create(RoomDatabaseModule module,
      Provider<BookingDatabase> bookingDatabaseProvider) {
    return new RoomDatabaseModule_ProvideBookingsV2DaoFactory(module, bookingDatabaseProvider);
  }

  public static BookingsDao provideBookingsV2Dao(RoomDatabaseModule module,
      BookingDatabase database) {
    // Fails with NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideBookingsV2Dao(database));
  }
}
