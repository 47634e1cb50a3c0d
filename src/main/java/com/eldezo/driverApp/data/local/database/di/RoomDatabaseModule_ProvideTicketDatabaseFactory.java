/*
 * Supplies a TicketDatabase by handing an Application from a provider to the held
 * RoomDatabaseModule's provideTicketDatabase. Instances come only from create, and get() delegates
 * to the static provideTicketDatabase, which throws a NullPointerException when the module returns
 * null. The scope metadata records the binding as javax.inject.Singleton.
 */
package com.eldezo.driverApp.data.local.database.di;

import android.app.Application;

import com.eldezo.driverApp.data.local.database.tickets.TicketDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class RoomDatabaseModule_ProvideTicketDatabaseFactory implements Factory<TicketDatabase> {
  private final RoomDatabaseModule module;

  private final Provider<Application> appProvider;

  private RoomDatabaseModule_ProvideTicketDatabaseFactory(RoomDatabaseModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public TicketDatabase get() {
    // Nothing is cached here. Every call pulls the Application again and runs the module method
    // again.
    return provideTicketDatabase(module, appProvider.get());
  }

  public static RoomDatabaseModule_ProvideTicketDatabaseFactory create(RoomDatabaseModule module,
      Provider<Application> appProvider) {
    return new RoomDatabaseModule_ProvideTicketDatabaseFactory(module, appProvider);
  }

  public static TicketDatabase provideTicketDatabase(RoomDatabaseModule instance,
      Application app) {
    return Preconditions.checkNotNullFromProvides(instance.provideTicketDatabase(app));
  }
}
