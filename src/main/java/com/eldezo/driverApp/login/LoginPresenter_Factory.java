/*
 * Supplies LoginPresenter to Dagger from five providers: user repository, login use case, toggle
 * manager and two further manager types. The constructor stores them; get() forwards all five to
 * provideInstance, which resolves each in turn and calls the presenter constructor, giving a new
 * presenter per call.
 */
package com.eldezo.driverApp.login;

import com.eldezo.driverApp.data.manager.AppsFlyerManager;
import com.eldezo.driverApp.data.manager.BrazeManager;
import com.eldezo.driverApp.data.manager.ToggleManager;
import com.eldezo.driverApp.data.repository.UserRepository;
import com.eldezo.driverApp.data.usecase.LoginUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  /**
   * Each provider field is final and set once in the constructor; the factory keeps no other
   * state.
   */
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<ToggleManager> toggleManagerProvider;

  private final Provider<AppsFlyerManager> appsFlyerManagerProvider;

  private final Provider<BrazeManager> brazeManagerProvider;

  public LoginPresenter_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<LoginUseCase> loginUseCaseProvider, Provider<ToggleManager> toggleManagerProvider,
      Provider<AppsFlyerManager> appsFlyerManagerProvider,
      Provider<BrazeManager> brazeManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.toggleManagerProvider = toggleManagerProvider;
    this.appsFlyerManagerProvider = appsFlyerManagerProvider;
    this.brazeManagerProvider = brazeManagerProvider;
  }

  @Override
  public LoginPresenter get() {
    return provideInstance(userRepositoryProvider, loginUseCaseProvider, toggleManagerProvider, appsFlyerManagerProvider, brazeManagerProvider);
  }

  public static LoginPresenter provideInstance(
      Provider<UserRepository> userRepositoryProvider, Provider<LoginUseCase> loginUseCaseProvider,
      Provider<ToggleManager> toggleManagerProvider,
      Provider<AppsFlyerManager> appsFlyerManagerProvider,
      Provider<BrazeManager> brazeManagerProvider) {
    // Providers are resolved left to right: user repository, login use case, toggle manager, then
    // the other two managers; if one throws, the later ones are not asked and no presenter is
    // built.
    return new LoginPresenter(userRepositoryProvider.get(), loginUseCaseProvider.get(), toggleManagerProvider.get(), appsFlyerManagerProvider.get(), brazeManagerProvider.get());
  }

  /**
   * Static alternative to the public constructor, taking the same five providers in the same
   * order.
   */
  public static LoginPresenter_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<ToggleManager> toggleManagerProvider,
      Provider<AppsFlyerManager> appsFlyerManagerProvider,
      Provider<BrazeManager> brazeManagerProvider) {
    return new LoginPresenter_Factory(userRepositoryProvider, loginUseCaseProvider, toggleManagerProvider, appsFlyerManagerProvider, brazeManagerProvider);
  }

  /**
   * Builds from instances that are already resolved, bypassing all five providers; the argument
   * order must match the presenter constructor.
   */
  public static LoginPresenter newLoginPresenter(UserRepository userRepository,
      LoginUseCase loginUseCase, ToggleManager toggleManager,
      AppsFlyerManager appsFlyerManager, BrazeManager brazeManager) {
    return new LoginPresenter(userRepository, loginUseCase, toggleManager, appsFlyerManager, brazeManager);
  }
}
