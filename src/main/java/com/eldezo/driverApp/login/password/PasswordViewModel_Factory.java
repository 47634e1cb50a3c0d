/*
 * Builds PasswordViewModel instances for Dagger from four providers, one per constructor argument.
 * create() stores them, and each get() pulls one value from every provider and passes them to
 * newInstance(), which calls the constructor. newInstance() also serves callers that already hold
 * the values.
 */
package com.eldezo.driverApp.login.password;

import com.eldezo.driverApp.core.util.AnalyticsManager;
import com.eldezo.driverApp.data.repository.UserRepository;
import com.eldezo.driverApp.data.usecase.LoginUseCase;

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
public final class PasswordViewModel_Factory implements Factory<PasswordViewModel> {
  // These are kept as providers so values are fetched at each get() rather than when the factory
  // is constructed.
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private PasswordViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public PasswordViewModel get() {
    // The argument order must line up with newInstance() and the constructor: repository, login
    // use case, dispatcher, then analytics manager.
    return newInstance(userRepositoryProvider.get(), loginUseCaseProvider.get(), dispatcherProvider.get(), analyticsManagerProvider.get());
  }

  public static PasswordViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // Construction goes through here because the constructor is private; no provider is called
    // until get().
    return new PasswordViewModel_Factory(userRepositoryProvider, loginUseCaseProvider, dispatcherProvider, analyticsManagerProvider);
  }

  public static PasswordViewModel newInstance(UserRepository userRepository,
      LoginUseCase loginUseCase, CoroutineDispatcher dispatcher, AnalyticsManager analyticsManager) {
    // Each call constructs a new view model; nothing is cached.
    return new PasswordViewModel(userRepository, loginUseCase, dispatcher, analyticsManager);
  }
}
