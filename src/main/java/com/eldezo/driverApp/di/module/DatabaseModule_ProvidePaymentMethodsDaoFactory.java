/*
 * Derives a PaymentMethodsDao from the UserDatabase through
 * DatabaseModule.providePaymentMethodsDao. Each get() reads the database provider and runs the
 * module method again. The factory itself stores only the module and the provider, both final.
 */
package com.eldezo.driverApp.di.module;

import com.eldezo.driverApp.database.account.PaymentMethodsDao;
import com.eldezo.driverApp.database.account.UserDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvidePaymentMethodsDaoFactory implements Factory<PaymentMethodsDao> {
  private final DatabaseModule module;

  private final Provider<UserDatabase> databaseProvider;

  public DatabaseModule_ProvidePaymentMethodsDaoFactory(DatabaseModule module,
      Provider<UserDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public PaymentMethodsDao get() {
    return provideInstance(module, databaseProvider);
  }

  public static PaymentMethodsDao provideInstance(DatabaseModule module,
      Provider<UserDatabase> databaseProvider) {
    // Callers that already own a UserDatabase can skip this and pass it to
    // proxyProvidePaymentMethodsDao directly; the null check still applies there.
    return proxyProvidePaymentMethodsDao(module, databaseProvider.get());
  }

  public static DatabaseModule_ProvidePaymentMethodsDaoFactory create(DatabaseModule module,
      Provider<UserDatabase> databaseProvider) {
    return new DatabaseModule_ProvidePaymentMethodsDaoFactory(module, databaseProvider);
  }

  public static PaymentMethodsDao proxyProvidePaymentMethodsDao(DatabaseModule instance,
      UserDatabase database) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.providePaymentMethodsDao(database), "Cannot return null from a non-@Nullable @Provides method");
  }
}
