/*
 * Builds LoginViewModel instances for Dagger from two providers, a Google sign-in use case and a
 * coroutine dispatcher. create stores the providers; get draws one value from each and passes them
 * to newInstance, which calls the constructor.
 */
package com.eldezo.driverApp.auto.login;

import com.eldezo.driverApp.data.usecase.LoginWithGoogleUseCaseUpdated;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<LoginWithGoogleUseCaseUpdated> googleUseCaseUpdatedProvider;

  /**
   * Read on every get call, so each view model receives whatever dispatcher the provider returns
   * at that time.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private LoginViewModel_Factory(
      Provider<LoginWithGoogleUseCaseUpdated> googleUseCaseUpdatedProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.googleUseCaseUpdatedProvider = googleUseCaseUpdatedProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public LoginViewModel get() {
    // The use case is fetched before the dispatcher; if either provider throws, no view model is
    // created.
    return newInstance(googleUseCaseUpdatedProvider.get(), dispatcherProvider.get());
  }

  public static LoginViewModel_Factory create(
      Provider<LoginWithGoogleUseCaseUpdated> googleUseCaseUpdatedProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new LoginViewModel_Factory(googleUseCaseUpdatedProvider, dispatcherProvider);
  }

  /**
   * Builds the view model directly from ready dependencies, for example in a test.
   */
  public static LoginViewModel newInstance(
      LoginWithGoogleUseCaseUpdated googleUseCaseUpdated, CoroutineDispatcher dispatcher) {
    return new LoginViewModel(googleUseCaseUpdated, dispatcher);
  }
}
