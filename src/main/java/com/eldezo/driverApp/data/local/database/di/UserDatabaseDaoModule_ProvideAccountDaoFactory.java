/*
 * Supplies an AccountDao by resolving a UserDatabase from its provider and asking the held
 * UserDatabaseDaoModule for the DAO. Instances come only from create. get() funnels through the
 * static provideAccountDao, which throws a NullPointerException if the module returns null. The
 * empty scope metadata records no scope.
 */
package com.eldezo.driverApp.data.local.database.di;

import com.eldezo.driverApp.data.local.database.user.AccountDao;
import com.eldezo.driverApp.data.local.database.user.UserDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UserDatabaseDaoModule_ProvideAccountDaoFactory implements Factory<AccountDao> {
  private final UserDatabaseDaoModule module;

  private final Provider<UserDatabase> dbProvider;

  private UserDatabaseDaoModule_ProvideAccountDaoFactory(UserDatabaseDaoModule module,
      Provider<UserDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public AccountDao get() {
    // The database is fetched from dbProvider on every call and the module is invoked each time,
    // so no DAO is reused by this method.
    return provideAccountDao(module, dbProvider.get());
  }

  public static UserDatabaseDaoModule_ProvideAccountDaoFactory create(UserDatabaseDaoModule module,
      Provider<UserDatabase> dbProvider) {
    return new UserDatabaseDaoModule_ProvideAccountDaoFactory(module, dbProvider);
  }

  public static AccountDao provideAccountDao(UserDatabaseDaoModule instance, UserDatabase db) {
    return Preconditions.checkNotNullFromProvides(instance.provideAccountDao(db));
  }
}
