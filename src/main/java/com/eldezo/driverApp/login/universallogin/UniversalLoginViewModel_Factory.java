/*
 * Builds UniversalLoginViewModel instances from three providers. create wraps the providers once.
 * Each get call asks every provider for a value and passes the results to newInstance, which calls
 * the constructor directly. The empty ScopeMetadata marks the binding as unscoped, so this factory
 * keeps no instance of its own.
 */
package com.eldezo.driverApp.login.universallogin;

import com.eldezo.driverApp.core.util.AnalyticsManager;
import com.eldezo.driverApp.data.usecase.LogoutUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UniversalLoginViewModel_Factory implements Factory<UniversalLoginViewModel> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private UniversalLoginViewModel_Factory(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public UniversalLoginViewModel get() {
    // Providers are resolved in constructor-argument order on every call, so each get yields a new
    // view model. The dependencies are shared only if the providers themselves return shared
    // instances.
    return newInstance(logoutUseCaseProvider.get(), dispatcherProvider.get(), analyticsManagerProvider.get());
  }

  public static UniversalLoginViewModel_Factory create(
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new UniversalLoginViewModel_Factory(logoutUseCaseProvider, dispatcherProvider, analyticsManagerProvider);
  }

  /**
   * Lets a caller that already holds the three dependencies build the view model without going
   * through providers.
   */
  public static UniversalLoginViewModel newInstance(LogoutUseCase logoutUseCase,
      CoroutineDispatcher dispatcher, AnalyticsManager analyticsManager) {
    return new UniversalLoginViewModel(logoutUseCase, dispatcher, analyticsManager);
  }
}
