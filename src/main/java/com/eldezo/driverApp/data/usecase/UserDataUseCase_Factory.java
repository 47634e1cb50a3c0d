/*
 * Builds UserDataUseCase objects from seven dependencies: four repositories, BrazeManager,
 * AppsFlyerManager and a coroutine dispatcher qualified with IoDispatcher. The static create
 * method captures one provider for each. get pulls a value from every provider in field order and
 * passes them to newInstance, which invokes the constructor. Because the lookups happen inside
 * get, nothing is resolved when the factory is created, and each get returns a new
 * UserDataUseCase.
 */
package com.eldezo.driverApp.data.usecase;

import com.eldezo.driverApp.data.manager.AppsFlyerManager;
import com.eldezo.driverApp.data.manager.BrazeManager;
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
 * Dagger records the IoDispatcher qualifier here. The dispatcher provider handed to create has to
 * be the one bound under that qualifier.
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
public final class UserDataUseCase_Factory implements Factory<UserDataUseCase> {
  // Seven provider fields, one per constructor parameter, all final and assigned once in the
  // constructor.
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<VehiclesRepository> vehiclesRepositoryProvider;

  private final Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider;

  private final Provider<RecommendedLocationsRepository> recommendedLocationsRepositoryProvider;

  // The two manager providers set this factory's inputs apart from UserDataUseCaseAuto_Factory.
  // The other inputs line up type for type.
  private final Provider<BrazeManager> brazeManagerProvider;

  private final Provider<AppsFlyerManager> appsFlyerManagerProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  // Private, so create is the only way to get a factory. Nothing here rejects null providers; they
  // fail later, inside get.
  private UserDataUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<VehiclesRepository> vehiclesRepositoryProvider,
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
      Provider<RecommendedLocationsRepository> recommendedLocationsRepositoryProvider,
      Provider<BrazeManager> brazeManagerProvider,
      Provider<AppsFlyerManager> appsFlyerManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.vehiclesRepositoryProvider = vehiclesRepositoryProvider;
    this.paymentMethodsRepositoryProvider = paymentMethodsRepositoryProvider;
    this.recommendedLocationsRepositoryProvider = recommendedLocationsRepositoryProvider;
    this.brazeManagerProvider = brazeManagerProvider;
    this.appsFlyerManagerProvider = appsFlyerManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public UserDataUseCase get() {
    // Seven lookups run in sequence on every call. If one provider throws, the later ones are not
    // asked and no use case is built.
    return newInstance(userRepositoryProvider.get(), vehiclesRepositoryProvider.get(), paymentMethodsRepositoryProvider.get(), recommendedLocationsRepositoryProvider.get(), brazeManagerProvider.get(), appsFlyerManagerProvider.get(), ioDispatcherProvider.get());
  }

  public static UserDataUseCase_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<VehiclesRepository> vehiclesRepositoryProvider,
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
      Provider<RecommendedLocationsRepository> recommendedLocationsRepositoryProvider,
      Provider<BrazeManager> brazeManagerProvider,
      Provider<AppsFlyerManager> appsFlyerManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new UserDataUseCase_Factory(userRepositoryProvider, vehiclesRepositoryProvider, paymentMethodsRepositoryProvider, recommendedLocationsRepositoryProvider, brazeManagerProvider, appsFlyerManagerProvider, ioDispatcherProvider);
  }

  // Skips providers entirely. Callers must pass the arguments in constructor order, which the
  // distinct parameter types enforce at compile time.
  public static UserDataUseCase newInstance(UserRepository userRepository,
      VehiclesRepository vehiclesRepository, PaymentMethodsRepository paymentMethodsRepository,
      RecommendedLocationsRepository recommendedLocationsRepository, BrazeManager brazeManager,
      AppsFlyerManager appsFlyerManager, CoroutineDispatcher ioDispatcher) {
    return new UserDataUseCase(userRepository, vehiclesRepository, paymentMethodsRepository, recommendedLocationsRepository, brazeManager, appsFlyerManager, ioDispatcher);
  }
}
