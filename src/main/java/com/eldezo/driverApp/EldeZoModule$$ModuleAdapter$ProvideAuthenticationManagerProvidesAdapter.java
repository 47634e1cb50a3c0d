/*
 * Supplies the AuthenticationManager binding by forwarding each get() call to
 * EldeZoModule.provideAuthenticationManager. That method takes no arguments, so this binding needs
 * no attach step and reports no dependencies.
 */
package com.eldezo.driverApp;

import com.eldezo.driverApp.auth.AuthenticationManager;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * Provides an instance of {@link com.eldezo.driverApp.auth.AuthenticationManager } for injection
 * with support for {@code dagger.Lazy<com.eldezo.driverApp.auth.AuthenticationManager>}
 * and {@code javax.inject.Provider<com.eldezo.driverApp.auth.AuthenticationManager>} variants
 */
public final class EldeZoModule$$ModuleAdapter$ProvideAuthenticationManagerProvidesAdapter
    extends ProvidesBinding<AuthenticationManager>
    implements Provider<AuthenticationManager> {

  private final EldeZoModule module;

  public EldeZoModule$$ModuleAdapter$ProvideAuthenticationManagerProvidesAdapter(EldeZoModule module) {
    // The key string must match the one EldeZoModule$$ModuleAdapter registers this binding under.
    // The true flag marks the binding as a singleton, matching @Singleton on the provider method.
    super("com.eldezo.driverApp.auth.AuthenticationManager", true, "com.eldezo.driverApp.EldeZoModule", "provideAuthenticationManager");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public AuthenticationManager get() {
    return module.provideAuthenticationManager();
  }
}
