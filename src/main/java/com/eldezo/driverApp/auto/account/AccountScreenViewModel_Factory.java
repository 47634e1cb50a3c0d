/*
 * Builds AccountScreenViewModel instances for Dagger from five providers, one per constructor
 * argument. create wraps the providers in a factory, and each get call pulls a value from every
 * provider and passes them to newInstance, which calls the view-model constructor directly. The
 * providers decide whether a dependency is shared or new on each call; this class only forwards
 * what they return.
 */
package com.eldezo.driverApp.auto.account;

import com.eldezo.driverApp.core.util.CoroutineContextProvider;
import com.eldezo.driverApp.data.local.manager.AuthenticationManager;
import com.eldezo.driverApp.data.repository.PaymentMethodsRepository;
import com.eldezo.driverApp.data.repository.VehiclesRepository;
import com.eldezo.driverApp.data.usecase.LogoutUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AccountScreenViewModel_Factory implements Factory<AccountScreenViewModel> {
  /**
   * Read on every get call rather than once here, so each new view model gets whatever the
   * provider hands out at that moment.
   */
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider;

  private final Provider<VehiclesRepository> vehiclesRepositoryProvider;

  private final Provider<CoroutineContextProvider> coroutineContextProvider;

  /**
   * Private, so instances come only through create.
   */
  private AccountScreenViewModel_Factory(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
      Provider<VehiclesRepository> vehiclesRepositoryProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.paymentMethodsRepositoryProvider = paymentMethodsRepositoryProvider;
    this.vehiclesRepositoryProvider = vehiclesRepositoryProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public AccountScreenViewModel get() {
    // Providers are called left to right, logout use case first and coroutine context provider
    // last; if one throws, no view model is built.
    return newInstance(logoutUseCaseProvider.get(), authenticationManagerProvider.get(), paymentMethodsRepositoryProvider.get(), vehiclesRepositoryProvider.get(), coroutineContextProvider.get());
  }

  public static AccountScreenViewModel_Factory create(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
      Provider<VehiclesRepository> vehiclesRepositoryProvider,
      Provider<CoroutineContextProvider> coroutineContextProvider) {
    return new AccountScreenViewModel_Factory(logoutUseCaseProvider, authenticationManagerProvider, paymentMethodsRepositoryProvider, vehiclesRepositoryProvider, coroutineContextProvider);
  }

  /**
   * Lets a caller that already holds the five dependencies, such as a test, build the view model
   * without providers; the argument order must match the AccountScreenViewModel constructor.
   */
  public static AccountScreenViewModel newInstance(LogoutUseCase logoutUseCase,
      AuthenticationManager authenticationManager,
      PaymentMethodsRepository paymentMethodsRepository, VehiclesRepository vehiclesRepository,
      CoroutineContextProvider coroutineContextProvider) {
    return new AccountScreenViewModel(logoutUseCase, authenticationManager, paymentMethodsRepository, vehiclesRepository, coroutineContextProvider);
  }
}
