/*
 * Supplies a TicketsDao: get takes a TicketDatabase from ticketDatabaseProvider and hands it to
 * RoomDatabaseModule.provideTicketDao, whose result is null-checked. create fixes the module and
 * the provider, and the private constructor blocks any other construction. The static
 * provideTicketDao serves callers that already hold a database. Singleton scope is recorded, but
 * the factory holds no instance.
 */
package com.eldezo.driverApp.data.local.database.di;

import com.eldezo.driverApp.data.local.database.tickets.TicketDatabase;
import com.eldezo.driverApp.data.local.database.tickets.TicketsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RoomDatabaseModule_ProvideTicketDaoFactory implements Factory<TicketsDao> {
  private final RoomDatabaseModule module;

  private final Provider<TicketDatabase> ticketDatabaseProvider;

  /**
   * The database provider is consulted on every call, before the module, since the module method
   * takes the database as its argument.
   */
  @Override
  public TicketsDao get() {
    return provideTicketDao(module, ticketDatabaseProvider.get());
  }

  private RoomDatabaseModule_ProvideTicketDaoFactory(RoomDatabaseModule module,
      Provider<TicketDatabase> ticketDatabaseProvider) {
    this.module = module;
    this.ticketDatabaseProvider = ticketDatabaseProvider;
  }

  public static RoomDatabaseModule_ProvideTicketDaoFactory create(RoomDatabaseModule module,
      Provider<TicketDatabase> ticketDatabaseProvider) {
    return new RoomDatabaseModule_ProvideTicketDaoFactory(module, ticketDatabaseProvider);
  }

  public static TicketsDao provideTicketDao(RoomDatabaseModule module, TicketDatabase database) {
    // A null DAO from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideTicketDao(database));
  }
}
