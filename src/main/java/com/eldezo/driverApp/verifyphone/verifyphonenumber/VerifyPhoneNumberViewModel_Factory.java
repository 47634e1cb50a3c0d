/*
 * Builds VerifyPhoneNumberViewModel instances for the dependency graph from five providers: a
 * login use case, a user repository, a coroutine dispatcher, an analytics manager and a String.
 * create only stores the providers. get resolves all of them and passes them to newInstance, which
 * calls the constructor in that order.
 */
package com.eldezo.driverApp.verifyphone.verifyphonenumber;

import com.eldezo.driverApp.core.util.AnalyticsManager;
import com.eldezo.driverApp.data.repository.UserRepository;
import com.eldezo.driverApp.data.usecase.LoginUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Records that at least one dependency here is bound under a javax.inject.Named qualifier.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class VerifyPhoneNumberViewModel_Factory implements Factory<VerifyPhoneNumberViewModel> {
  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Supplies the String that the view model receives as buildEnvironment.
   */
  private final Provider<String> buildEnvironmentProvider;

  private VerifyPhoneNumberViewModel_Factory(Provider<LoginUseCase> loginUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<String> buildEnvironmentProvider) {
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.buildEnvironmentProvider = buildEnvironmentProvider;
  }

  @Override
  public VerifyPhoneNumberViewModel get() {
    // All five providers are read on every call, so each get returns a new view model. If one of
    // them throws, no view model is built.
    return newInstance(loginUseCaseProvider.get(), userRepositoryProvider.get(), dispatcherProvider.get(), analyticsManagerProvider.get(), buildEnvironmentProvider.get());
  }

  public static VerifyPhoneNumberViewModel_Factory create(
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<String> buildEnvironmentProvider) {
    return new VerifyPhoneNumberViewModel_Factory(loginUseCaseProvider, userRepositoryProvider, dispatcherProvider, analyticsManagerProvider, buildEnvironmentProvider);
  }

  /**
   * The parameters follow the VerifyPhoneNumberViewModel constructor's order, which puts the login
   * use case first, unlike PhoneViewModel_Factory.
   */
  public static VerifyPhoneNumberViewModel newInstance(LoginUseCase loginUseCase,
      UserRepository userRepository, CoroutineDispatcher dispatcher,
      AnalyticsManager analyticsManager, String buildEnvironment) {
    return new VerifyPhoneNumberViewModel(loginUseCase, userRepository, dispatcher, analyticsManager, buildEnvironment);
  }
}
