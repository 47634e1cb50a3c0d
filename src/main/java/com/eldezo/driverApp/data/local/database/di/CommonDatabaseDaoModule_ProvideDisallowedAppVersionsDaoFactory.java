/*
 * Supplies a DisallowedAppVersionsDao by pulling a CommonDatabase from dbProvider and handing it
 * to the module's provideDisallowedAppVersionsDao, then null-checking the result. create builds
 * the factory, and get runs that whole path on every call. The static
 * provideDisallowedAppVersionsDao lets a caller that already holds the database skip the provider.
 * The empty scope annotation records no scope for this binding.
 */
package com.eldezo.driverApp.data.local.database.di;

import com.eldezo.driverApp.data.local.database.common.CommonDatabase;
import com.eldezo.driverApp.data.local.database.common.DisallowedAppVersionsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonDatabaseDaoModule_ProvideDisallowedAppVersionsDaoFactory implements Factory<DisallowedAppVersionsDao> {
  private final CommonDatabaseDaoModule module;

  private final Provider<CommonDatabase> dbProvider;

  /**
   * Nothing is cached here, so every call asks dbProvider for a database and calls the module
   * again.
   */
  @Override
  public DisallowedAppVersionsDao get() {
    return provideDisallowedAppVersionsDao(module, dbProvider.get());
  }

  private CommonDatabaseDaoModule_ProvideDisallowedAppVersionsDaoFactory(
      CommonDatabaseDaoModule module, Provider<CommonDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  public static CommonDatabaseDaoModule_ProvideDisallowedAppVersionsDaoFactory create(
      CommonDatabaseDaoModule module, Provider<CommonDatabase> dbProvider) {
    return new CommonDatabaseDaoModule_ProvideDisallowedAppVersionsDaoFactory(module, dbProvider);
  }

  public static DisallowedAppVersionsDao provideDisallowedAppVersionsDao(
      CommonDatabaseDaoModule module, CommonDatabase db) {
    // Throws NullPointerException if the module method returns null, so a null never reaches the
    // injection site.
    return Preconditions.checkNotNullFromProvides(module.provideDisallowedAppVersionsDao(db));
  }
}
