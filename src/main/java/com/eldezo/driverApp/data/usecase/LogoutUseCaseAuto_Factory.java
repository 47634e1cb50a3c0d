/*
 * Builds LogoutUseCaseAuto objects for Dagger from eight dependency providers: an analytics
 * manager, an authentication manager and six repositories for the user, vehicles, payment methods,
 * recommended locations, tickets and bookings. create stores the providers without calling them.
 * Each later get call pulls one value from every provider and hands all eight to newInstance,
 * which runs the LogoutUseCaseAuto constructor. Nothing is cached here, so every get returns a new
 * LogoutUseCaseAuto.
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
 * The empty scope and qualifier metadata record that the target has no scope annotation and that
 * none of its constructor parameters is qualified, so each dependency is matched by its type
 * alone.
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
public final class LogoutUseCaseAuto_Factory implements Factory<LogoutUseCaseAuto> {
  // Each provider field is final and set once in the constructor, and get reads them on every
  // call. Nothing checks them for null, so a null provider only shows up as a NullPointerException
  // when get runs.
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<VehiclesRepository> vehiclesRepositoryProvider;

  private final Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider;

  private final Provider<RecommendedLocationsRepository> recommendedLocationsRepositoryProvider;

  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  private final Provider<BookingsRepository> bookingsRepositoryProvider;

  // Private, so instances come only from create. It stores references and calls no provider, so
  // building the factory never builds a dependency.
  private LogoutUseCaseAuto_Factory(Provider<AnalyticsManager> analyticsManagerProvider,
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
  public LogoutUseCaseAuto get() {
    // Java evaluates these arguments left to right, so the providers are asked in the order
    // analytics, authentication, user, vehicles, payment methods, recommended locations, tickets,
    // bookings. If one throws, the later ones are never called and no use case is built.
    return newInstance(analyticsManagerProvider.get(), authenticationManagerProvider.get(), userRepositoryProvider.get(), vehiclesRepositoryProvider.get(), paymentMethodsRepositoryProvider.get(), recommendedLocationsRepositoryProvider.get(), ticketsRepositoryProvider.get(), bookingsRepositoryProvider.get());
  }

  public static LogoutUseCaseAuto_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<VehiclesRepository> vehiclesRepositoryProvider,
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
      Provider<RecommendedLocationsRepository> recommendedLocationsRepositoryProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider) {
    return new LogoutUseCaseAuto_Factory(analyticsManagerProvider, authenticationManagerProvider, userRepositoryProvider, vehiclesRepositoryProvider, paymentMethodsRepositoryProvider, recommendedLocationsRepositoryProvider, ticketsRepositoryProvider, bookingsRepositoryProvider);
  }

  // Lets callers that already hold the eight dependencies build the use case without providers.
  // The argument order must match the LogoutUseCaseAuto constructor; because all eight types
  // differ, a mismatch fails to compile rather than silently swapping values.
  public static LogoutUseCaseAuto newInstance(AnalyticsManager analyticsManager,
      AuthenticationManager authenticationManager, UserRepository userRepository,
      VehiclesRepository vehiclesRepository, PaymentMethodsRepository paymentMethodsRepository,
      RecommendedLocationsRepository recommendedLocationsRepository,
      TicketsRepository ticketsRepository, BookingsRepository bookingsRepository) {
    return new LogoutUseCaseAuto(analyticsManager, authenticationManager, userRepository, vehiclesRepository, paymentMethodsRepository, recommendedLocationsRepository, ticketsRepository, bookingsRepository);
  }
}
