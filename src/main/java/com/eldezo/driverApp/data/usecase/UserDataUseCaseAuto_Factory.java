/*
 * Assembles UserDataUseCaseAuto objects from four repositories (user, vehicles, payment methods,
 * recommended locations) and an IoDispatcher-qualified coroutine dispatcher. create captures one
 * provider per dependency. get resolves each one in declaration order and forwards the results to
 * newInstance, which calls the constructor. The inputs are those of UserDataUseCase_Factory minus
 * its two manager providers.
 */
package com.eldezo.driverApp.data.usecase;

import com.eldezo.driverApp.data.repository.PaymentMethodsRepository;
import com.eldezo.driverApp.data.repository.RecommendedLocationsRepository;
import com.eldezo.driverApp.data.repository.UserRepository;
import com.eldezo.driverApp.data.repository.VehiclesRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Records IoDispatcher as the qualifier Dagger found on the constructor parameters. The dispatcher
 * provider passed to create must be the one bound under that qualifier.
 */
@ScopeMetadata
@QualifierMetadata("com.eldezo.driverApp.core.di.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class UserDataUseCaseAuto_Factory implements Factory<UserDataUseCaseAuto> {
  // None of these five providers is null-checked. A null one fails with NullPointerException only
  // when get runs.
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<VehiclesRepository> vehiclesRepositoryProvider;

  private final Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider;

  private final Provider<RecommendedLocationsRepository> recommendedLocationsRepositoryProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private UserDataUseCaseAuto_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<VehiclesRepository> vehiclesRepositoryProvider,
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
      Provider<RecommendedLocationsRepository> recommendedLocationsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.vehiclesRepositoryProvider = vehiclesRepositoryProvider;
    this.paymentMethodsRepositoryProvider = paymentMethodsRepositoryProvider;
    this.recommendedLocationsRepositoryProvider = recommendedLocationsRepositoryProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public UserDataUseCaseAuto get() {
    // Providers are queried left to right, repositories first and the dispatcher last, and a new
    // use case is built on every call.
    return newInstance(userRepositoryProvider.get(), vehiclesRepositoryProvider.get(), paymentMethodsRepositoryProvider.get(), recommendedLocationsRepositoryProvider.get(), ioDispatcherProvider.get());
  }

  public static UserDataUseCaseAuto_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<VehiclesRepository> vehiclesRepositoryProvider,
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
      Provider<RecommendedLocationsRepository> recommendedLocationsRepositoryProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new UserDataUseCaseAuto_Factory(userRepositoryProvider, vehiclesRepositoryProvider, paymentMethodsRepositoryProvider, recommendedLocationsRepositoryProvider, ioDispatcherProvider);
  }

  // Parameter order mirrors the constructor and create. Each type is distinct, so a misordered
  // call would not compile.
  public static UserDataUseCaseAuto newInstance(UserRepository userRepository,
      VehiclesRepository vehiclesRepository, PaymentMethodsRepository paymentMethodsRepository,
      RecommendedLocationsRepository recommendedLocationsRepository,
      CoroutineDispatcher ioDispatcher) {
    return new UserDataUseCaseAuto(userRepository, vehiclesRepository, paymentMethodsRepository, recommendedLocationsRepository, ioDispatcher);
  }
}
