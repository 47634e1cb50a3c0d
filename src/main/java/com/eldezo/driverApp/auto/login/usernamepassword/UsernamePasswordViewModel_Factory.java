/*
 * Builds UsernamePasswordViewModel for the dependency graph: create stores three providers, and
 * get pulls one value from each and hands them to newInstance, which calls the view model's
 * constructor. Nothing is cached, so each get call yields a new view model.
 */
package com.eldezo.driverApp.auto.login.usernamepassword;

import com.eldezo.driverApp.auto.session.SessionState;
import com.eldezo.driverApp.core.util.CoroutineContextProvider;
import com.eldezo.driverApp.data.usecase.LoginUseCaseAuto;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UsernamePasswordViewModel_Factory implements Factory<UsernamePasswordViewModel> {
  private final Provider<CoroutineContextProvider> contextProvider;

  private final Provider<LoginUseCaseAuto> loginUseCaseAutoProvider;

  private final Provider<SessionState> sessionStateProvider;

  /**
   * Resolves the coroutine context, the login use case and the session state in the constructor's
   * parameter order. Whether these dependencies are shared between view models depends on the
   * providers passed to create, not on this class.
   */
  @Override
  public UsernamePasswordViewModel get() {
    return newInstance(contextProvider.get(), loginUseCaseAutoProvider.get(), sessionStateProvider.get());
  }

  private UsernamePasswordViewModel_Factory(Provider<CoroutineContextProvider> contextProvider,
                                            Provider<LoginUseCaseAuto> loginUseCaseAutoProvider,
                                            Provider<SessionState> sessionStateProvider) {
    this.contextProvider = contextProvider;
    this.loginUseCaseAutoProvider = loginUseCaseAutoProvider;
    this.sessionStateProvider = sessionStateProvider;
  }

  public static UsernamePasswordViewModel_Factory create(
      Provider<CoroutineContextProvider> contextProvider,
      Provider<LoginUseCaseAuto> loginUseCaseAutoProvider,
      Provider<SessionState> sessionStateProvider) {
    return new UsernamePasswordViewModel_Factory(contextProvider, loginUseCaseAutoProvider, sessionStateProvider);
  }

  /**
   * Static entry that skips the providers, so callers that already hold the dependencies can build
   * the view model directly.
   */
  public static UsernamePasswordViewModel newInstance(CoroutineContextProvider contextProvider,
                                                      LoginUseCaseAuto loginUseCaseAuto, SessionState sessionState) {
    return new UsernamePasswordViewModel(contextProvider, loginUseCaseAuto, sessionState);
  }
}
