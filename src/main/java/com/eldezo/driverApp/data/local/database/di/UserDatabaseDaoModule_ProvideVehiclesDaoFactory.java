/*
 * Supplies a VehiclesDao by resolving a UserDatabase from its provider and passing it to the held
 * UserDatabaseDaoModule's provideVehiclesDao. Instances come only from create. get() calls the
 * static provideVehiclesDao, which turns a null module result into a NullPointerException. The
 * empty scope metadata records no scope.
 */
package com.eldezo.driverApp.data.local.database.di;

import com.eldezo.driverApp.data.local.database.user.UserDatabase;
import com.eldezo.driverApp.data.local.database.user.VehiclesDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UserDatabaseDaoModule_ProvideVehiclesDaoFactory implements Factory<VehiclesDao> {
  private final UserDatabaseDaoModule module;

  private final Provider<UserDatabase> dbProvider;

  private UserDatabaseDaoModule_ProvideVehiclesDaoFactory(UserDatabaseDaoModule module,
      Provider<UserDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public VehiclesDao get() {
    // No DAO is kept here. Each call resolves the database and invokes the module anew.
    return provideVehiclesDao(module, dbProvider.get());
  }

  public static UserDatabaseDaoModule_ProvideVehiclesDaoFactory create(UserDatabaseDaoModule module,
      Provider<UserDatabase> dbProvider) {
    return new UserDatabaseDaoModule_ProvideVehiclesDaoFactory(module, dbProvider);
  }

  public static VehiclesDao provideVehiclesDao(UserDatabaseDaoModule instance, UserDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideVehiclesDao(db));
  }
}
