/*
 * Builds LandingViewModel instances for Dagger from six providers, one per constructor argument.
 * create() stores the providers, and each get() pulls one value from every provider and hands them
 * to newInstance(), which calls the constructor. Callers that already hold the values can call
 * newInstance() directly and skip the providers. The factory holds no state beyond the six final
 * provider references.
 */
package com.eldezo.driverApp.login.landingPage;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.eldezo.driverApp.core.util.AnalyticsManager;
import com.eldezo.driverApp.data.repository.UserRepository;
import com.eldezo.driverApp.data.usecase.LoginWithGoogleUseCase;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LandingViewModel_Factory implements Factory<LandingViewModel> {
  // These are kept as providers rather than values so each get() asks them afresh; whether that
  // yields a shared or a new object depends on each provider's binding.
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LoginWithGoogleUseCase> loginWithGoogleUseCaseProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<UriGenerator> uriGeneratorProvider;

  private final Provider<GoogleSignInClient> googleSignInClientProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private LandingViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<LoginWithGoogleUseCase> loginWithGoogleUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider, Provider<UriGenerator> uriGeneratorProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.loginWithGoogleUseCaseProvider = loginWithGoogleUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.uriGeneratorProvider = uriGeneratorProvider;
    this.googleSignInClientProvider = googleSignInClientProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public LandingViewModel get() {
    // The argument order must match newInstance() and the constructor position by position. The
    // providers are queried in this order, from the user repository first to the analytics manager
    // last.
    return newInstance(userRepositoryProvider.get(), loginWithGoogleUseCaseProvider.get(), dispatcherProvider.get(), uriGeneratorProvider.get(), googleSignInClientProvider.get(), analyticsManagerProvider.get());
  }

  public static LandingViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<LoginWithGoogleUseCase> loginWithGoogleUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<UriGenerator> uriGeneratorProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // This is the only way to build the factory, because the constructor is private; it keeps the
    // providers and calls none of them until get().
    return new LandingViewModel_Factory(userRepositoryProvider, loginWithGoogleUseCaseProvider, dispatcherProvider, uriGeneratorProvider, googleSignInClientProvider, analyticsManagerProvider);
  }

  public static LandingViewModel newInstance(UserRepository userRepository,
      LoginWithGoogleUseCase loginWithGoogleUseCase, CoroutineDispatcher dispatcher,
      UriGenerator uriGenerator, GoogleSignInClient googleSignInClient,
      AnalyticsManager analyticsManager) {
    // Because this uses new, every call returns a fresh view model, even when the same arguments
    // are passed twice.
    return new LandingViewModel(userRepository, loginWithGoogleUseCase, dispatcher, uriGenerator, googleSignInClient, analyticsManager);
  }
}
