/*
 * Exposes a TicketsDaoImpl as a TicketsDao by passing it through DatabaseModule.provideTicketsDao.
 * get() reads the implementation from the provider stored as databaseProvider and hands it to the
 * module method.
 */
package com.eldezo.driverApp.di.module;

import com.eldezo.driverApp.database.tickets.TicketsDao;
import com.eldezo.driverApp.database.tickets.TicketsDaoImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideTicketsDaoFactory implements Factory<TicketsDao> {
  private final DatabaseModule module;

  /**
   * Supplies the TicketsDaoImpl instances that are passed to provideTicketsDao.
   */
  private final Provider<TicketsDaoImpl> databaseProvider;

  public DatabaseModule_ProvideTicketsDaoFactory(DatabaseModule module,
      Provider<TicketsDaoImpl> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TicketsDao get() {
    return provideInstance(module, databaseProvider);
  }

  public static TicketsDao provideInstance(DatabaseModule module,
      Provider<TicketsDaoImpl> databaseProvider) {
    // Each call asks the provider again and runs provideTicketsDao on the result; nothing is
    // stored between calls.
    return proxyProvideTicketsDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideTicketsDaoFactory create(DatabaseModule module,
      Provider<TicketsDaoImpl> databaseProvider) {
    return new DatabaseModule_ProvideTicketsDaoFactory(module, databaseProvider);
  }

  public static TicketsDao proxyProvideTicketsDao(DatabaseModule instance,
      TicketsDaoImpl ticketsDaoImpl) {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideTicketsDao(ticketsDaoImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
