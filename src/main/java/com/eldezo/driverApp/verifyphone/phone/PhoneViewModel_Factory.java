/*
 * Builds PhoneViewModel instances for the dependency graph from five providers: a user repository,
 * a coroutine dispatcher, a create-account-and-login use case, an analytics manager and a String.
 * create only stores the providers. get resolves all five at that moment and passes them to
 * newInstance, which calls the constructor in the same argument order.
 */
package com.eldezo.driverApp.verifyphone.phone;

import com.eldezo.driverApp.core.util.AnalyticsManager;
import com.eldezo.driverApp.data.repository.UserRepository;
import com.eldezo.driverApp.data.usecase.CreateAccountAndLoginUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Records that at least one dependency below is bound under a javax.inject.Named qualifier.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class PhoneViewModel_Factory implements Factory<PhoneViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<CreateAccountAndLoginUseCase> createAccountAndLoginUseCaseProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Supplies the String that the view model receives as buildEnvironment.
   */
  private final Provider<String> buildEnvironmentProvider;

  private PhoneViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CreateAccountAndLoginUseCase> createAccountAndLoginUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<String> buildEnvironmentProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.createAccountAndLoginUseCaseProvider = createAccountAndLoginUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.buildEnvironmentProvider = buildEnvironmentProvider;
  }

  @Override
  public PhoneViewModel get() {
    // All five providers are queried on every call, in this order, so each get yields a fresh view
    // model. If any provider throws, construction stops before the constructor runs.
    return newInstance(userRepositoryProvider.get(), dispatcherProvider.get(), createAccountAndLoginUseCaseProvider.get(), analyticsManagerProvider.get(), buildEnvironmentProvider.get());
  }

  public static PhoneViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<CreateAccountAndLoginUseCase> createAccountAndLoginUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<String> buildEnvironmentProvider) {
    return new PhoneViewModel_Factory(userRepositoryProvider, dispatcherProvider, createAccountAndLoginUseCaseProvider, analyticsManagerProvider, buildEnvironmentProvider);
  }

  /**
   * The parameter order mirrors the PhoneViewModel constructor. A change to that constructor needs
   * the matching change here, in create and in get.
   */
  public static PhoneViewModel newInstance(UserRepository userRepository,
      CoroutineDispatcher dispatcher, CreateAccountAndLoginUseCase createAccountAndLoginUseCase,
      AnalyticsManager analyticsManager, String buildEnvironment) {
    return new PhoneViewModel(userRepository, dispatcher, createAccountAndLoginUseCase, analyticsManager, buildEnvironment);
  }
}
