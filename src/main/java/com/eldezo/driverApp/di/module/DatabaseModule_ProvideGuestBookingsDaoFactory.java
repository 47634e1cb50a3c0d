/*
 * Supplies a BookingsDao through DatabaseModule.provideGuestBookingsDao, using the same
 * Application and AuthenticationManager inputs as the bookings factory. Its result type is the
 * same as that factory's, so which one a caller gets is decided by how each factory is wired, not
 * by the type. get() reads both providers and passes their values to the module method.
 */
package com.eldezo.driverApp.di.module;

import android.app.Application;

import com.eldezo.driverApp.data.manager.AuthenticationManager;
import com.eldezo.driverApp.database.bookings.BookingsDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideGuestBookingsDaoFactory implements Factory<BookingsDao> {
  private final DatabaseModule module;

  private final Provider<Application> appProvider;

  /**
   * This provider is resolved on each get(), after the Application provider.
   */
  private final Provider<AuthenticationManager> authenticationManagerProvider;

  public DatabaseModule_ProvideGuestBookingsDaoFactory(DatabaseModule module,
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
    // Java evaluates these arguments left to right, so the Application lookup runs first. If it
    // throws, the AuthenticationManager is not requested.
    return proxyProvideGuestBookingsDao(module, appProvider.get(), authenticationManagerProvider.get());
  }

  public static DatabaseModule_ProvideGuestBookingsDaoFactory create(DatabaseModule module,
      Provider<Application> appProvider,
      Provider<AuthenticationManager> authenticationManagerProvider) {
    return new DatabaseModule_ProvideGuestBookingsDaoFactory(module, appProvider, authenticationManagerProvider);
  }

  public static BookingsDao proxyProvideGuestBookingsDao(DatabaseModule instance,
      Application application, AuthenticationManager authenticationManager) {
    // A null guest DAO throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideGuestBookingsDao(application, authenticationManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
