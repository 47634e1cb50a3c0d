/*
 * Supplies a PaymentMethodsDao by resolving a UserDatabase from a provider and passing it to the
 * held UserDatabaseDaoModule's providePaymentMethodsDao. Instances come only from create, and
 * get() calls the static providePaymentMethodsDao. That method throws a NullPointerException when
 * the module yields null. The empty scope metadata records no scope.
 */
package com.eldezo.driverApp.data.local.database.di;

import com.eldezo.driverApp.data.local.database.user.PaymentMethodsDao;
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
public final class UserDatabaseDaoModule_ProvidePaymentMethodsDaoFactory implements Factory<PaymentMethodsDao> {
  private final UserDatabaseDaoModule module;

  private final Provider<UserDatabase> dbProvider;

  private UserDatabaseDaoModule_ProvidePaymentMethodsDaoFactory(UserDatabaseDaoModule module,
      Provider<UserDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public PaymentMethodsDao get() {
    // Each call fetches the database anew and asks the module for a DAO, keeping nothing between
    // calls.
    return providePaymentMethodsDao(module, dbProvider.get());
  }

  public static UserDatabaseDaoModule_ProvidePaymentMethodsDaoFactory create(
      UserDatabaseDaoModule module, Provider<UserDatabase> dbProvider) {
    return new UserDatabaseDaoModule_ProvidePaymentMethodsDaoFactory(module, dbProvider);
  }

  public static PaymentMethodsDao providePaymentMethodsDao(UserDatabaseDaoModule instance,
      UserDatabase db) {
    // Callers that already hold a UserDatabase can use this directly, skipping the provider, and
    // still get the same null check.
    return Preconditions.checkNotNullFromProvides(instance.providePaymentMethodsDao(db));
  }
}
