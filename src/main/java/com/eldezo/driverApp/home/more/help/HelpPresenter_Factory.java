/*
 * Creates HelpPresenter objects for Dagger from a single AuthenticationManager provider. get()
 * resolves that provider through provideInstance on every call, so each call yields a new
 * presenter. create wraps a provider in a new factory, and newHelpPresenter takes a manager that
 * is already resolved.
 */
package com.eldezo.driverApp.home.more.help;

import com.eldezo.driverApp.data.manager.AuthenticationManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpPresenter_Factory implements Factory<HelpPresenter> {
  private final Provider<AuthenticationManager> authenticationManagerProvider;

  public HelpPresenter_Factory(Provider<AuthenticationManager> authenticationManagerProvider) {
    this.authenticationManagerProvider = authenticationManagerProvider;
  }

  @Override
  public HelpPresenter get() {
    return provideInstance(authenticationManagerProvider);
  }

  public static HelpPresenter provideInstance(
      Provider<AuthenticationManager> authenticationManagerProvider) {
    // The manager is fetched here, when the presenter is built, not when the factory is created.
    return new HelpPresenter(authenticationManagerProvider.get());
  }

  public static HelpPresenter_Factory create(
      Provider<AuthenticationManager> authenticationManagerProvider) {
    return new HelpPresenter_Factory(authenticationManagerProvider);
  }

  public static HelpPresenter newHelpPresenter(AuthenticationManager authenticationManager) {
    return new HelpPresenter(authenticationManager);
  }
}
