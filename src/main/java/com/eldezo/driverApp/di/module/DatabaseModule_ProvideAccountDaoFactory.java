/*
 * Derives an AccountDao from a UserDatabase. get() resolves the database through its provider and
 * passes it to DatabaseModule.provideAccountDao. The database must be obtainable before the DAO,
 * because it is the DAO call's only argument.
 */
package com.eldezo.driverApp.di.module;

import com.eldezo.driverApp.database.account.AccountDao;
import com.eldezo.driverApp.database.account.UserDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideAccountDaoFactory implements Factory<AccountDao> {
  private final DatabaseModule module;

  private final Provider<UserDatabase> databaseProvider;

  public DatabaseModule_ProvideAccountDaoFactory(DatabaseModule module,
      Provider<UserDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AccountDao get() {
    return provideInstance(module, databaseProvider);
  }

  public static AccountDao provideInstance(DatabaseModule module,
      Provider<UserDatabase> databaseProvider) {
    // The UserDatabase is requested again on every call, and this factory keeps neither the
    // database nor the DAO.
    return proxyProvideAccountDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideAccountDaoFactory create(DatabaseModule module,
      Provider<UserDatabase> databaseProvider) {
    return new DatabaseModule_ProvideAccountDaoFactory(module, databaseProvider);
  }

  public static AccountDao proxyProvideAccountDao(DatabaseModule instance, UserDatabase database) {
    // Throws NullPointerException with this message if provideAccountDao returns null.
    return Preconditions.checkNotNull(instance.provideAccountDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
