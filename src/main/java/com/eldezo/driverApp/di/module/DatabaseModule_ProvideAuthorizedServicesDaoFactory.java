/*
 * Supplies an AuthorizedServicesDao built from a UserDatabase, the same input type that the
 * account, payment methods and recommended locations DAO factories use. Each get() takes the
 * database from the provider and passes it to DatabaseModule.provideAuthorizedServicesDao, whose
 * result must be non-null.
 */
package com.eldezo.driverApp.di.module;

import com.eldezo.driverApp.database.account.AuthorizedServicesDao;
import com.eldezo.driverApp.database.account.UserDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideAuthorizedServicesDaoFactory implements Factory<AuthorizedServicesDao> {
  private final DatabaseModule module;

  private final Provider<UserDatabase> databaseProvider;

  public DatabaseModule_ProvideAuthorizedServicesDaoFactory(DatabaseModule module,
      Provider<UserDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public AuthorizedServicesDao get() {
    return provideInstance(module, databaseProvider);
  }

  public static AuthorizedServicesDao provideInstance(DatabaseModule module,
      Provider<UserDatabase> databaseProvider) {
    // Obtaining the database and creating the DAO happen in one call. Callers that already hold a
    // UserDatabase can call proxyProvideAuthorizedServicesDao directly and skip the provider.
    return proxyProvideAuthorizedServicesDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvideAuthorizedServicesDaoFactory create(DatabaseModule module,
      Provider<UserDatabase> databaseProvider) {
    return new DatabaseModule_ProvideAuthorizedServicesDaoFactory(module, databaseProvider);
  }

  public static AuthorizedServicesDao proxyProvideAuthorizedServicesDao(DatabaseModule instance,
      UserDatabase database) {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideAuthorizedServicesDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
