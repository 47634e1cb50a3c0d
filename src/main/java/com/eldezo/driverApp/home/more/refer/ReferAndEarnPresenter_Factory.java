/*
 * Builds ReferAndEarnPresenter objects for Dagger from providers of an authentication manager, a
 * user repository and a SaasquatchManager. get() hands the stored providers to the static
 * provideInstance, which resolves each one and calls the constructor. create wraps the providers
 * in a new factory, and newReferAndEarnPresenter accepts values that are already resolved. All
 * three paths must keep the three arguments in constructor order.
 */
package com.eldezo.driverApp.home.more.refer;

import com.eldezo.driverApp.data.manager.AuthenticationManager;
import com.eldezo.driverApp.data.manager.SaasquatchManager;
import com.eldezo.driverApp.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReferAndEarnPresenter_Factory implements Factory<ReferAndEarnPresenter> {
  /**
   * Held as a provider so that resolution waits until a presenter is actually requested.
   */
  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SaasquatchManager> saasquatchManagerProvider;

  public ReferAndEarnPresenter_Factory(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SaasquatchManager> saasquatchManagerProvider) {
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.saasquatchManagerProvider = saasquatchManagerProvider;
  }

  @Override
  public ReferAndEarnPresenter get() {
    // Every get() yields a new presenter; nothing is cached in this factory.
    return provideInstance(authenticationManagerProvider, userRepositoryProvider, saasquatchManagerProvider);
  }

  public static ReferAndEarnPresenter provideInstance(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SaasquatchManager> saasquatchManagerProvider) {
    // Arguments are evaluated left to right, so the three providers are asked in the order listed.
    return new ReferAndEarnPresenter(authenticationManagerProvider.get(), userRepositoryProvider.get(), saasquatchManagerProvider.get());
  }

  public static ReferAndEarnPresenter_Factory create(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SaasquatchManager> saasquatchManagerProvider) {
    return new ReferAndEarnPresenter_Factory(authenticationManagerProvider, userRepositoryProvider, saasquatchManagerProvider);
  }

  public static ReferAndEarnPresenter newReferAndEarnPresenter(
      AuthenticationManager authenticationManager,
      UserRepository userRepository, SaasquatchManager saasquatchManager) {
    return new ReferAndEarnPresenter(authenticationManager, userRepository, saasquatchManager);
  }
}
