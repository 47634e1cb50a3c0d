/*
 * Builds the BookingDatabase from the Application: get asks appProvider for it, passes it to
 * RoomDatabaseModule.provideBookingsV2Database and null-checks the result. The Singleton scope is
 * metadata only. get calls the module on every invocation, so keeping a single database instance
 * depends on whatever wraps this factory.
 */
package com.eldezo.driverApp.data.local.database.di;

import android.app.Application;

import com.eldezo.driverApp.data.local.database.bookingsV2.BookingDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RoomDatabaseModule_ProvideBookingsV2DatabaseFactory implements Factory<BookingDatabase> {
  private final RoomDatabaseModule module;

  private final Provider<Application> appProvider;

  /**
   * The Application is resolved on each call rather than stored, so the factory holds only the
   * module and a provider.
   */
  @Override
  public BookingDatabase get() {
    return provideBookingsV2Database(module, appProvider.get());
  }

  private RoomDatabaseModule_ProvideBookingsV2DatabaseFactory(RoomDatabaseModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  public static RoomDatabaseModule_ProvideBookingsV2DatabaseFactory create(
      RoomDatabaseModule module, Provider<Application> appProvider) {
    return new RoomDatabaseModule_ProvideBookingsV2DatabaseFactory(module, appProvider);
  }

  public static BookingDatabase provideBookingsV2Database(RoomDatabaseModule module,
      Application app) {
    // A null database from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideBookingsV2Database(app));
  }
}
