/*
 * Supplies LogoutUseCaseImpl objects for Dagger from an authentication manager and six DAOs
 * covering account, vehicles, tickets, payment methods, recommended locations and bookings. The
 * factory stores seven providers, and get() hands them to provideInstance(). That method resolves
 * each provider exactly once and passes the results, in declaration order, to a new use case. The
 * factory caches no result, so each get() constructs another use case.
 */
package com.eldezo.driverApp.data.usecase.impl;

import com.eldezo.driverApp.data.manager.AuthenticationManager;
import com.eldezo.driverApp.database.account.AccountDao;
import com.eldezo.driverApp.database.account.PaymentMethodsDao;
import com.eldezo.driverApp.database.account.VehiclesDao;
import com.eldezo.driverApp.database.account.recommended.RecommendedLocationsDao;
import com.eldezo.driverApp.database.bookings.BookingsDao;
import com.eldezo.driverApp.database.tickets.TicketsDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutUseCaseImpl_Factory implements Factory<LogoutUseCaseImpl> {
  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<AccountDao> accountDaoProvider;

  private final Provider<VehiclesDao> vehiclesDaoProvider;

  private final Provider<TicketsDao> ticketsDaoProvider;

  private final Provider<PaymentMethodsDao> paymentMethodsDaoProvider;

  private final Provider<RecommendedLocationsDao> recommendedLocationsDaoProvider;

  private final Provider<BookingsDao> bookingsDaoProvider;

  /**
   * All seven parameters have different types and are stored as given. None is invoked or
   * null-checked here, so a null provider surfaces only as a NullPointerException during get().
   */
  public LogoutUseCaseImpl_Factory(Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<AccountDao> accountDaoProvider, Provider<VehiclesDao> vehiclesDaoProvider,
      Provider<TicketsDao> ticketsDaoProvider, Provider<PaymentMethodsDao> paymentMethodsDaoProvider,
      Provider<RecommendedLocationsDao> recommendedLocationsDaoProvider,
      Provider<BookingsDao> bookingsDaoProvider) {
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.accountDaoProvider = accountDaoProvider;
    this.vehiclesDaoProvider = vehiclesDaoProvider;
    this.ticketsDaoProvider = ticketsDaoProvider;
    this.paymentMethodsDaoProvider = paymentMethodsDaoProvider;
    this.recommendedLocationsDaoProvider = recommendedLocationsDaoProvider;
    this.bookingsDaoProvider = bookingsDaoProvider;
  }

  @Override
  public LogoutUseCaseImpl get() {
    // Adding or removing a dependency means changing the fields, this constructor, get(),
    // provideInstance(), create() and newLogoutUseCaseImpl() together, since each lists all seven
    // in the same order.
    return provideInstance(authenticationManagerProvider, accountDaoProvider, vehiclesDaoProvider, ticketsDaoProvider, paymentMethodsDaoProvider, recommendedLocationsDaoProvider, bookingsDaoProvider);
  }

  public static LogoutUseCaseImpl provideInstance(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<AccountDao> accountDaoProvider, Provider<VehiclesDao> vehiclesDaoProvider,
      Provider<TicketsDao> ticketsDaoProvider, Provider<PaymentMethodsDao> paymentMethodsDaoProvider,
      Provider<RecommendedLocationsDao> recommendedLocationsDaoProvider,
      Provider<BookingsDao> bookingsDaoProvider) {
    // Providers are called left to right, authentication manager first and bookings DAO last. If,
    // say, the tickets DAO provider throws, the payment methods, recommended locations and
    // bookings providers are never asked and no use case is returned.
    return new LogoutUseCaseImpl(authenticationManagerProvider.get(), accountDaoProvider.get(), vehiclesDaoProvider.get(), ticketsDaoProvider.get(), paymentMethodsDaoProvider.get(), recommendedLocationsDaoProvider.get(), bookingsDaoProvider.get());
  }

  public static LogoutUseCaseImpl_Factory create(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<AccountDao> accountDaoProvider, Provider<VehiclesDao> vehiclesDaoProvider,
      Provider<TicketsDao> ticketsDaoProvider, Provider<PaymentMethodsDao> paymentMethodsDaoProvider,
      Provider<RecommendedLocationsDao> recommendedLocationsDaoProvider,
      Provider<BookingsDao> bookingsDaoProvider) {
    // A fresh factory wraps the seven providers on every call; the providers themselves are not
    // resolved yet.
    return new LogoutUseCaseImpl_Factory(authenticationManagerProvider, accountDaoProvider, vehiclesDaoProvider, ticketsDaoProvider, paymentMethodsDaoProvider, recommendedLocationsDaoProvider, bookingsDaoProvider);
  }

  public static LogoutUseCaseImpl newLogoutUseCaseImpl(
      AuthenticationManager authenticationManager, AccountDao accountDao, VehiclesDao vehiclesDao,
      TicketsDao ticketsDao, PaymentMethodsDao paymentMethodsDao,
      RecommendedLocationsDao recommendedLocationsDao, BookingsDao bookingsDao) {
    return new LogoutUseCaseImpl(authenticationManager, accountDao, vehiclesDao, ticketsDao, paymentMethodsDao, recommendedLocationsDao, bookingsDao);
  }
}
