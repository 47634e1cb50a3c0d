/*
 * Supplies a BookingsDao from two inputs, the Application and an AuthenticationManager. Each is
 * read from its own provider and passed to DatabaseModule.provideBookingsDao. Unlike the
 * single-input factories, this one resolves both providers on every get() before the module method
 * runs. The static create and proxy methods take the same arguments in the same order as the
 * constructor, module first.
 */
package com.eldezo.driverApp.di.module;

import android.app.Application;

import com.eldezo.driverApp.data.manager.AuthenticationManager;
import com.eldezo.driverApp.database.bookings.BookingsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideBookingsDaoFactory implements Factory<BookingsDao> {
  private final DatabaseModule module;

  private final Provider<Application> appProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  public DatabaseModule_ProvideBookingsDaoFactory(DatabaseModule module,
      Provider<Application> appProvider,
      Provider<AuthenticationManager> authenticationManagerProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
  }

  @Override
  public BookingsDao get() {
    return provideInstance(module, appProvider, authenticationManagerProvider);
  }

  public static BookingsDao provideInstance(DatabaseModule module,
      Provider<Application> appProvider,
      Provider<AuthenticationManager> authenticationManagerProvider) {
    // Java evaluates these arguments left to right, so the Application is fetched before the
    // AuthenticationManager. If the first lookup fails, the second is never requested.
    return proxyProvideBookingsDao(module, appProvider.get(), authenticationManagerProvider.get());
  }

  public static DatabaseModule_ProvideBookingsDaoFactory create(DatabaseModule module,
      Provider<Application> appProvider,
      Provider<AuthenticationManager> authenticationManagerProvider) {
    return new DatabaseModule_ProvideBookingsDaoFactory(module, appProvider, authenticationManagerProvider);
  }

  public static BookingsDao proxyProvideBookingsDao(DatabaseModule instance, Application application,
      AuthenticationManager authenticationManager) {
    // The argument order must match the parameters of provideBookingsDao. A null return throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideBookingsDao(application, authenticationManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
