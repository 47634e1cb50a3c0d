/*
 * Produces a BookingsDao from the bookings package, a separate type from the bookingsV2
 * BookingsDao. RoomDatabaseModule.provideRoomBookingDatabase builds it directly from the
 * Application, with no separate database binding in between, and the result is null-checked.
 */
package com.eldezo.driverApp.data.local.database.di;

import android.app.Application;

import com.eldezo.driverApp.data.local.database.bookings.BookingsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RoomDatabaseModule_ProvideRoomBookingDatabaseFactory implements Factory<BookingsDao> {
  private final RoomDatabaseModule module;

  private final Provider<Application> appProvider;

  /**
   * Resolves the Application on every call and does not cache the DAO, even though the class
   * records Singleton scope.
   */
  @Override
  public BookingsDao get() {
    return provideRoomBookingDatabase(module, appProvider.get());
  }

  private RoomDatabaseModule_ProvideRoomBookingDatabaseFactory(RoomDatabaseModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  public static RoomDatabaseModule_ProvideRoomBookingDatabaseFactory create(
      RoomDatabaseModule module, Provider<Application> appProvider) {
    return new RoomDatabaseModule_ProvideRoomBookingDatabaseFactory(module, appProvider);
  }

  public static BookingsDao provideRoomBookingDatabase(RoomDatabaseModule module, Application app) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideRoomBookingDatabase(app));
  }
}
