/*
 * Builds EmailAddressViewModel instances from five providers: user repository, coroutine
 * dispatcher, URI generator, the create-account-and-login use case and analytics manager. get()
 * reads each provider once, in that fixed order, and passes the values to newInstance. newInstance
 * calls the constructor with the same order. The scope metadata is empty, so the factory itself
 * caches nothing, and each get() yields a new ViewModel.
 */
package com.eldezo.driverApp.login.emailaddress;

import com.eldezo.driverApp.core.util.AnalyticsManager;
import com.eldezo.driverApp.data.repository.UserRepository;
import com.eldezo.driverApp.data.usecase.CreateAccountAndLoginUseCase;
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
public final class EmailAddressViewModel_Factory implements Factory<EmailAddressViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Supplies whatever CoroutineDispatcher the graph binds; this class adds no qualifier, as the
   * empty qualifier metadata shows.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<UriGenerator> uriGeneratorProvider;

  private final Provider<CreateAccountAndLoginUseCase> createAccountAndLoginUseCaseProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private EmailAddressViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<UriGenerator> uriGeneratorProvider,
      Provider<CreateAccountAndLoginUseCase> createAccountAndLoginUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.uriGeneratorProvider = uriGeneratorProvider;
    this.createAccountAndLoginUseCaseProvider = createAccountAndLoginUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public EmailAddressViewModel get() {
    // Calls each provider's get() anew every time. With five providers, one ViewModel costs five
    // lookups, and any that throws aborts construction.
    return newInstance(userRepositoryProvider.get(), dispatcherProvider.get(), uriGeneratorProvider.get(), createAccountAndLoginUseCaseProvider.get(), analyticsManagerProvider.get());
  }

  public static EmailAddressViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<UriGenerator> uriGeneratorProvider,
      Provider<CreateAccountAndLoginUseCase> createAccountAndLoginUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // The private constructor forces callers through this method; the argument order must match
    // the field order above.
    return new EmailAddressViewModel_Factory(userRepositoryProvider, dispatcherProvider, uriGeneratorProvider, createAccountAndLoginUseCaseProvider, analyticsManagerProvider);
  }

  public static EmailAddressViewModel newInstance(UserRepository userRepository,
      CoroutineDispatcher dispatcher, UriGenerator uriGenerator,
      CreateAccountAndLoginUseCase createAccountAndLoginUseCase,
      AnalyticsManager analyticsManager) {
    // Lets code with the values already at hand skip the providers; the arguments go to the
    // constructor in the same order as declared.
    return new EmailAddressViewModel(userRepository, dispatcher, uriGenerator, createAccountAndLoginUseCase, analyticsManager);
  }
}
