/*
 * Builds AccountPresenter objects from three dependencies: an authentication manager, a toggle
 * manager and a logout use case. get() delegates to provideInstance, which pulls one value from
 * each provider and calls the constructor. newAccountPresenter does the same for callers that
 * already hold the values, and create wraps the providers in a factory. No instance is cached
 * here, so each get() yields a new presenter.
 */
package com.eldezo.driverApp.home.account;

import com.eldezo.driverApp.data.manager.AuthenticationManager;
import com.eldezo.driverApp.data.manager.ToggleManager;
import com.eldezo.driverApp.data.usecase.LogoutUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountPresenter_Factory implements Factory<AccountPresenter> {
  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<ToggleManager> toggleManagerProvider;

  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  public AccountPresenter_Factory(Provider<AuthenticationManager> authenticationManagerProvider, Provider<ToggleManager> toggleManagerProvider, Provider<LogoutUseCase> logoutUseCaseProvider) {
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.toggleManagerProvider = toggleManagerProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
  }

  @Override
  public AccountPresenter get() {
    // Passes the stored providers to the static path, so instance and static callers share one
    // construction routine.
    return provideInstance(authenticationManagerProvider, toggleManagerProvider, logoutUseCaseProvider);
  }

  public static AccountPresenter provideInstance(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<ToggleManager> toggleManagerProvider, Provider<LogoutUseCase> logoutUseCaseProvider) {
    // Providers are read in constructor order: authentication, toggle, then logout. A provider
    // that throws stops construction before the presenter exists.
    return new AccountPresenter(authenticationManagerProvider.get(), toggleManagerProvider.get(),logoutUseCaseProvider.get());
  }

  public static AccountPresenter_Factory create(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<ToggleManager> toggleManagerProvider, Provider<LogoutUseCase> logoutUseCaseProvider) {
    return new AccountPresenter_Factory(authenticationManagerProvider, toggleManagerProvider,logoutUseCaseProvider);
  }

  public static AccountPresenter newAccountPresenter(
      AuthenticationManager authenticationManager, ToggleManager toggleManager, LogoutUseCase logoutUseCase) {
    return new AccountPresenter(authenticationManager, toggleManager, logoutUseCase);
  }
}
