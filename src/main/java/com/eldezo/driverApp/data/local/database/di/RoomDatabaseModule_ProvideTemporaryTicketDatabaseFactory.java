/*
 * Supplies a TemporaryTicketDatabase: get fetches the Application from appProvider, passes it to
 * RoomDatabaseModule.provideTemporaryTicketDatabase and null-checks the result. This is the type
 * that the temporary ticket DAO factory in this package takes through its provider. The class
 * records Singleton scope yet caches nothing.
 */
package com.eldezo.driverApp.data.local.database.di;

import android.app.Application;

import com.eldezo.driverApp.data.local.database.temporarytickets.TemporaryTicketDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RoomDatabaseModule_ProvideTemporaryTicketDatabaseFactory implements Factory<TemporaryTicketDatabase> {
  private final RoomDatabaseModule module;

  private final Provider<Application> appProvider;

  /**
   * Every call reaches the module with an Application freshly resolved from appProvider.
   */
  @Override
  public TemporaryTicketDatabase get() {
    return provideTemporaryTicketDatabase(module, appProvider.get());
  }

  private RoomDatabaseModule_ProvideTemporaryTicketDatabaseFactory(RoomDatabaseModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  public static RoomDatabaseModule_ProvideTemporaryTicketDatabaseFactory create(
      RoomDatabaseModule module, Provider<Application> appProvider) {
    return new RoomDatabaseModule_ProvideTemporaryTicketDatabaseFactory(module, appProvider);
  }

  public static TemporaryTicketDatabase provideTemporaryTicketDatabase(RoomDatabaseModule module,
      Application app) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(module.provideTemporaryTicketDatabase(app));
  }
}
