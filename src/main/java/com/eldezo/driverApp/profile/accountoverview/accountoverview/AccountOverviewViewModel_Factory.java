/*
 * Builds AccountOverviewViewModel instances for Dagger. create() stores five providers. Each get()
 * pulls a value from every provider and passes them, in constructor order, to newInstance(), which
 * calls the view-model constructor directly. The providers are read on each get() rather than when
 * the factory is built, so the factory holds no dependency values itself. Whether two view models
 * share an object depends on how that provider is scoped.
 */
package com.eldezo.driverApp.profile.accountoverview.accountoverview;

import androidx.lifecycle.SavedStateHandle;

import com.eldezo.driverApp.data.repository.UserRepository;
import com.eldezo.driverApp.data.usecase.ForgotPasswordUseCase;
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
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
})
public final class AccountOverviewViewModel_Factory implements Factory<AccountOverviewViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  // Supplies the CoroutineDispatcher that is passed as the view model's second constructor
  // argument.
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider;

  // Supplies the SavedStateHandle, which is passed last to the constructor.
  private final Provider<SavedStateHandle> handleProvider;

  // Private; instances are obtained only through create().
  private AccountOverviewViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider,
      Provider<SavedStateHandle> handleProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.forgotPasswordUseCaseProvider = forgotPasswordUseCaseProvider;
    this.handleProvider = handleProvider;
  }

  @Override
  public AccountOverviewViewModel get() {
    // Every provider is read on each call, so nothing is cached from one view model to the next.
    return newInstance(userRepositoryProvider.get(), dispatcherProvider.get(), logoutUseCaseProvider.get(), forgotPasswordUseCaseProvider.get(), handleProvider.get());
  }

  public static AccountOverviewViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<ForgotPasswordUseCase> forgotPasswordUseCaseProvider,
      Provider<SavedStateHandle> handleProvider) {
    return new AccountOverviewViewModel_Factory(userRepositoryProvider, dispatcherProvider, logoutUseCaseProvider, forgotPasswordUseCaseProvider, handleProvider);
  }

  // Builds the view model from values that are already resolved, without going through the
  // providers.
  public static AccountOverviewViewModel newInstance(UserRepository userRepository,
      CoroutineDispatcher dispatcher, LogoutUseCase logoutUseCase,
      ForgotPasswordUseCase forgotPasswordUseCase, SavedStateHandle handle) {
    return new AccountOverviewViewModel(userRepository, dispatcher, logoutUseCase, forgotPasswordUseCase, handle);
  }
}
