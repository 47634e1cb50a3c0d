/*
 * Supplies a ValidatedTicketsDao from a CommonDatabase: get resolves the database through
 * dbProvider, then the static provideValidatedTicketsDao calls the module and null-checks what it
 * returns. The module and the provider are fixed at create time and never change afterwards. The
 * scope annotation is empty, so the class carries no scope.
 */
package com.eldezo.driverApp.data.local.database.di;

import com.eldezo.driverApp.data.local.database.common.CommonDatabase;
import com.eldezo.driverApp.data.local.database.common.ValidatedTicketsDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommonDatabaseDaoModule_ProvideValidatedTicketsDaoFactory implements Factory<ValidatedTicketsDao> {
  private final CommonDatabaseDaoModule module;

  private final Provider<CommonDatabase> dbProvider;

  /**
   * Each call repeats the lookup because the factory holds no instance of its own, so the database
   * provider may be asked many times.
   */
  @Override
  public ValidatedTicketsDao get() {
    return provideValidatedTicketsDao(module, dbProvider.get());
  }

  private CommonDatabaseDaoModule_ProvideValidatedTicketsDaoFactory(
      CommonDatabaseDaoModule module, Provider<CommonDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  public static CommonDatabaseDaoModule_ProvideValidatedTicketsDaoFactory create(
      CommonDatabaseDaoModule module, Provider<CommonDatabase> dbProvider) {
    return new CommonDatabaseDaoModule_ProvideValidatedTicketsDaoFactory(module, dbProvider);
  }

  public static ValidatedTicketsDao provideValidatedTicketsDao(CommonDatabaseDaoModule module,
      CommonDatabase db) {
    // A null from the module ends in a NullPointerException here rather than as a null DAO.
    return Preconditions.checkNotNullFromProvides(module.provideValidatedTicketsDao(db));
  }
}
