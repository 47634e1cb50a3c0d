/*
 * Builds UserDataUseCaseImpl objects for Dagger out of five dependencies: the user, vehicles and
 * payment methods repositories plus a BrazeManager and an AppsFlyerManager. The constructor or
 * create() captures the five providers once. Each get() passes them to provideInstance(), which
 * resolves them in that order and builds a new use case. newUserDataUseCaseImpl() does the same
 * construction for callers that already hold the resolved values.
 */
package com.eldezo.driverApp.data.usecase.impl;

import com.eldezo.driverApp.data.manager.AppsFlyerManager;
import com.eldezo.driverApp.data.manager.BrazeManager;
import com.eldezo.driverApp.data.repository.PaymentMethodsRepository;
import com.eldezo.driverApp.data.repository.UserRepository;
import com.eldezo.driverApp.data.repository.VehiclesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDataUseCaseImpl_Factory implements Factory<UserDataUseCaseImpl> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<VehiclesRepository> vehiclesRepositoryProvider;

  private final Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider;

  private final Provider<BrazeManager> brazeManagerProvider;

  private final Provider<AppsFlyerManager> appsFlyerManagerProvider;

  /**
   * Parameter order fixes which field each provider lands in. The five Provider types are all
   * distinct, so a mismatched argument would not compile.
   */
  public UserDataUseCaseImpl_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<VehiclesRepository> vehiclesRepositoryProvider,
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
      Provider<BrazeManager> brazeManagerProvider,
      Provider<AppsFlyerManager> appsFlyerManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.vehiclesRepositoryProvider = vehiclesRepositoryProvider;
    this.paymentMethodsRepositoryProvider = paymentMethodsRepositoryProvider;
    this.brazeManagerProvider = brazeManagerProvider;
    this.appsFlyerManagerProvider = appsFlyerManagerProvider;
  }

  @Override
  public UserDataUseCaseImpl get() {
    // Delegates to the static provideInstance(), so get() and any caller holding the providers
    // share the same construction steps.
    return provideInstance(userRepositoryProvider, vehiclesRepositoryProvider, paymentMethodsRepositoryProvider, brazeManagerProvider, appsFlyerManagerProvider);
  }

  public static UserDataUseCaseImpl provideInstance(Provider<UserRepository> userRepositoryProvider,
      Provider<VehiclesRepository> vehiclesRepositoryProvider,
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
      Provider<BrazeManager> brazeManagerProvider,
      Provider<AppsFlyerManager> appsFlyerManagerProvider) {
    // The five provider calls run left to right before the constructor. An exception from, say,
    // the payment methods provider stops resolution before the Braze or AppsFlyer provider is
    // asked.
    return new UserDataUseCaseImpl(userRepositoryProvider.get(), vehiclesRepositoryProvider.get(), paymentMethodsRepositoryProvider.get(), brazeManagerProvider.get(), appsFlyerManagerProvider.get());
  }

  public static UserDataUseCaseImpl_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<VehiclesRepository> vehiclesRepositoryProvider,
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
      Provider<BrazeManager> brazeManagerProvider,
      Provider<AppsFlyerManager> appsFlyerManagerProvider) {
    // Creates a separate factory per call rather than a shared one, because each factory keeps the
    // providers it is given.
    return new UserDataUseCaseImpl_Factory(userRepositoryProvider, vehiclesRepositoryProvider, paymentMethodsRepositoryProvider, brazeManagerProvider, appsFlyerManagerProvider);
  }

  public static UserDataUseCaseImpl newUserDataUseCaseImpl(UserRepository userRepository,
      VehiclesRepository vehiclesRepository, PaymentMethodsRepository paymentMethodsRepository,
      BrazeManager brazeManager, AppsFlyerManager appsFlyerManager) {
    return new UserDataUseCaseImpl(userRepository, vehiclesRepository, paymentMethodsRepository, brazeManager, appsFlyerManager);
  }
}
