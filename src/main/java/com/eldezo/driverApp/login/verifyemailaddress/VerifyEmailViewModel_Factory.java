/*
 * Builds VerifyEmailViewModel instances from five providers: a user repository, a login use case,
 * a coroutine dispatcher, a URI generator and an analytics manager. create stores the providers,
 * and each get resolves all five and hands them to newInstance, which calls the constructor in the
 * same argument order. The binding is unscoped, so the factory caches neither the view model nor
 * its dependencies.
 */
package com.eldezo.driverApp.login.verifyemailaddress;

import com.eldezo.driverApp.core.util.AnalyticsManager;
import com.eldezo.driverApp.data.repository.UserRepository;
import com.eldezo.driverApp.data.usecase.LoginUseCase;
import com.eldezo.driverApp.login.utils.UriGenerator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VerifyEmailViewModel_Factory implements Factory<VerifyEmailViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<UriGenerator> uriGeneratorProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Private, so create is the only way to obtain a factory; the providers are stored unresolved
   * until get runs.
   */
  private VerifyEmailViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<UriGenerator> uriGeneratorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.uriGeneratorProvider = uriGeneratorProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public VerifyEmailViewModel get() {
    // Each call resolves all five providers anew, so two get calls yield two view models. They
    // share dependencies only if the providers return shared instances.
    return newInstance(userRepositoryProvider.get(), loginUseCaseProvider.get(), dispatcherProvider.get(), uriGeneratorProvider.get(), analyticsManagerProvider.get());
  }

  public static VerifyEmailViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<UriGenerator> uriGeneratorProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new VerifyEmailViewModel_Factory(userRepositoryProvider, loginUseCaseProvider, dispatcherProvider, uriGeneratorProvider, analyticsManagerProvider);
  }

  /**
   * Lets a caller that already holds the five dependencies build the view model without providers.
   */
  public static VerifyEmailViewModel newInstance(UserRepository userRepository,
      LoginUseCase loginUseCase, CoroutineDispatcher dispatcher, UriGenerator uriGenerator,
      AnalyticsManager analyticsManager) {
    return new VerifyEmailViewModel(userRepository, loginUseCase, dispatcher, uriGenerator, analyticsManager);
  }
}
