/*
 * Supplies a VehiclesDao by asking the held DatabaseModule to derive it from a UserDatabase that
 * is pulled from a provider only when a DAO is requested. get() hands off to provideInstance,
 * which resolves the database and passes it to proxyProvideVehiclesDao, where a null result is
 * rejected.
 */
package com.eldezo.driverApp.di.module;

import com.eldezo.driverApp.database.account.UserDatabase;
import com.eldezo.driverApp.database.account.VehiclesDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * This factory keeps no copy of the DAO, so each get() resolves the database provider again and
 * calls the module method anew.
 */
public final class DatabaseModule_ProvideVehiclesDaoFactory implements Factory<VehiclesDao> {
  private final DatabaseModule module;

  private final Provider<UserDatabase> databaseProvider;

  public DatabaseModule_ProvideVehiclesDaoFactory(DatabaseModule module,
      Provider<UserDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public VehiclesDao get() {
    return provideInstance(module, databaseProvider);
  }

  public static VehiclesDao provideInstance(DatabaseModule module,
      Provider<UserDatabase> databaseProvider) {
    return proxyProvideVehiclesDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideVehiclesDaoFactory create(DatabaseModule module,
      Provider<UserDatabase> databaseProvider) {
    return new DatabaseModule_ProvideVehiclesDaoFactory(module, databaseProvider);
  }

  /**
   * Callers that already hold a UserDatabase can use this static path directly. A null from the
   * module raises a NullPointerException with the quoted message rather than reaching an injected
   * field.
   */
  public static VehiclesDao proxyProvideVehiclesDao(DatabaseModule instance, UserDatabase database) {
    return Preconditions.checkNotNull(instance.provideVehiclesDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
