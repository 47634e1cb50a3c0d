/*
 * Supplies a TemporaryTicketDao: get takes a TemporaryTicketDatabase from
 * temporaryTicketDatabaseProvider, passes it to RoomDatabaseModule.provideTemporaryTicketDao and
 * null-checks the result. TemporaryTicketDatabase is the type that
 * RoomDatabaseModule_ProvideTemporaryTicketDatabaseFactory in this package builds from the
 * Application, so the DAO comes one step after the database. The scope metadata is Singleton, but
 * no instance is held here.
 */
package com.eldezo.driverApp.data.local.database.di;

import com.eldezo.driverApp.data.local.database.temporarytickets.TemporaryTicketDao;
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
public final class RoomDatabaseModule_ProvideTemporaryTicketDaoFactory implements Factory<TemporaryTicketDao> {
  private final RoomDatabaseModule module;

  private final Provider<TemporaryTicketDatabase> temporaryTicketDatabaseProvider;

  /**
   * The database is requested before the module call because the module needs it as its argument.
   */
  @Override
  public TemporaryTicketDao get() {
    return provideTemporaryTicketDao(module, temporaryTicketDatabaseProvider.get());
  }

  private RoomDatabaseModule_ProvideTemporaryTicketDaoFactory(RoomDatabaseModule module,
      Provider<TemporaryTicketDatabase> temporaryTicketDatabaseProvider) {
    this.module = module;
    this.temporaryTicketDatabaseProvider = temporaryTicketDatabaseProvider;
  }

  public static RoomDatabaseModule_ProvideTemporaryTicketDaoFactory create(
      RoomDatabaseModule module,
      Provider<TemporaryTicketDatabase> temporaryTicketDatabaseProvider) {
    return new RoomDatabaseModule_ProvideTemporaryTicketDaoFactory(module, temporaryTicketDatabaseProvider);
  }

  public static TemporaryTicketDao provideTemporaryTicketDao(RoomDatabaseModule module,
      TemporaryTicketDatabase database) {
    // Raises NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(module.provideTemporaryTicketDao(database));
  }
}
