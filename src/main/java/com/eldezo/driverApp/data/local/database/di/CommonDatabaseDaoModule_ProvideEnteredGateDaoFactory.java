/*
 * Supplies an EnteredGateBleBookingDao: get asks dbProvider for the CommonDatabase and passes it,
 * with the stored module, to the module's provideEnteredGateDao, rejecting a null result. The
 * private constructor leaves create as the only way to build the factory. The static
 * provideEnteredGateDao does the same step for code that already holds a database. No scope is
 * recorded on the class.
 */
package com.eldezo.driverApp.data.local.database.di;

import com.eldezo.driverApp.data.local.database.common.CommonDatabase;
import com.eldezo.driverApp.data.local.database.common.EnteredGateBleBookingDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonDatabaseDaoModule_ProvideEnteredGateDaoFactory implements Factory<EnteredGateBleBookingDao> {
  private final CommonDatabaseDaoModule module;

  private final Provider<CommonDatabase> dbProvider;

  /**
   * dbProvider is resolved before the module method runs, so a failure while obtaining the
   * database surfaces here before the DAO is built.
   */
  @Override
  public EnteredGateBleBookingDao get() {
    return provideEnteredGateDao(module, dbProvider.get());
  }

  private CommonDatabaseDaoModule_ProvideEnteredGateDaoFactory(CommonDatabaseDaoModule module,
      Provider<CommonDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  public static CommonDatabaseDaoModule_ProvideEnteredGateDaoFactory create(
      CommonDatabaseDaoModule module, Provider<CommonDatabase> dbProvider) {
    return new CommonDatabaseDaoModule_ProvideEnteredGateDaoFactory(module, dbProvider);
  }

  public static EnteredGateBleBookingDao provideEnteredGateDao(CommonDatabaseDaoModule module,
      CommonDatabase db) {
    // checkNotNullFromProvides throws NullPointerException when the module yields null.
    return Preconditions.checkNotNullFromProvides(module.provideEnteredGateDao(db));
  }
}
