/*
 * Supplies LogoutUseCase objects for Dagger from the same eight kinds of dependency as the
 * automatic logout variant: analytics, authentication, and the user, vehicles, payment methods,
 * recommended locations, tickets and bookings repositories. The providers passed to create are
 * held unused until get. get draws one value from each and forwards them to newInstance, which
 * calls the LogoutUseCase constructor. Nothing is cached in the factory, so each get produces a
 * separate LogoutUseCase.
 */
package com.eldezo.driverApp.data.usecase;

import com.eldezo.driverApp.core.util.AnalyticsManager;
import com.eldezo.driverApp.data.local.manager.AuthenticationManager;
import com.eldezo.driverApp.data.repository.BookingsRepository;
import com.eldezo.driverApp.data.repository.PaymentMethodsRepository;
import com.eldezo.driverApp.data.repository.RecommendedLocationsRepository;
import com.eldezo.driverApp.data.repository.TicketsRepository;
import com.eldezo.driverApp.data.repository.UserRepository;
import com.eldezo.driverApp.data.repository.VehiclesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Scope and qualifier metadata are both empty: the target is unscoped and its dependencies are
 * looked up by type with no qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LogoutUseCase_Factory implements Factory<LogoutUseCase> {
  // Providers are kept instead of values so that each get asks for the current binding; none is
  // resolved during construction.
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<VehiclesRepository> vehiclesRepositoryProvider;

  private final Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider;

  private final Provider<RecommendedLocationsRepository> recommendedLocationsRepositoryProvider;

  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  private final Provider<BookingsRepository> bookingsRepositoryProvider;

  // Reachable only through create; it only assigns the fields and does no null checks.
  private LogoutUseCase_Factory(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<VehiclesRepository> vehiclesRepositoryProvider,
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
      Provider<RecommendedLocationsRepository> recommendedLocationsRepositoryProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.vehiclesRepositoryProvider = vehiclesRepositoryProvider;
    this.paymentMethodsRepositoryProvider = paymentMethodsRepositoryProvider;
    this.recommendedLocationsRepositoryProvider = recommendedLocationsRepositoryProvider;
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
    this.bookingsRepositoryProvider = bookingsRepositoryProvider;
  }

  @Override
  public LogoutUseCase get() {
    // Eight provider calls happen per get, evaluated left to right. An exception from any one
    // stops the rest and reaches the caller, with no partly built object.
    return newInstance(analyticsManagerProvider.get(), authenticationManagerProvider.get(), userRepositoryProvider.get(), vehiclesRepositoryProvider.get(), paymentMethodsRepositoryProvider.get(), recommendedLocationsRepositoryProvider.get(), ticketsRepositoryProvider.get(), bookingsRepositoryProvider.get());
  }

  public static LogoutUseCase_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<VehiclesRepository> vehiclesRepositoryProvider,
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
      Provider<RecommendedLocationsRepository> recommendedLocationsRepositoryProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider) {
    return new LogoutUseCase_Factory(analyticsManagerProvider, authenticationManagerProvider, userRepositoryProvider, vehiclesRepositoryProvider, paymentMethodsRepositoryProvider, recommendedLocationsRepositoryProvider, ticketsRepositoryProvider, bookingsRepositoryProvider);
  }

  // Direct construction path for callers that resolve the dependencies themselves. The parameter
  // order mirrors the LogoutUseCase constructor, so changing that constructor requires matching
  // changes here, in get and in create.
  public static LogoutUseCase newInstance(AnalyticsManager analyticsManager,
      AuthenticationManager authenticationManager, UserRepository userRepository,
      VehiclesRepository vehiclesRepository, PaymentMethodsRepository paymentMethodsRepository,
      RecommendedLocationsRepository recommendedLocationsRepository,
      TicketsRepository ticketsRepository, BookingsRepository bookingsRepository) {
    return new LogoutUseCase(analyticsManager, authenticationManager, userRepository, vehiclesRepository, paymentMethodsRepository, recommendedLocationsRepository, ticketsRepository, bookingsRepository);
  }
}
