/*
 * Supplies AuthenticationManagerImpl to Dagger from a single Context provider. get defers to the
 * static provideInstance, which fetches the Context and constructs a new manager on each call.
 */
package com.eldezo.driverApp.data.manager.impl;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationManagerImpl_Factory implements Factory<AuthenticationManagerImpl> {
  private final Provider<Context> contextProvider;

  public AuthenticationManagerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AuthenticationManagerImpl get() {
    return provideInstance(contextProvider);
  }

  public static AuthenticationManagerImpl provideInstance(Provider<Context> contextProvider) {
    // The Context is obtained only here, at request time, so no instance exists until something
    // asks for one.
    return new AuthenticationManagerImpl(contextProvider.get());
  }

  public static AuthenticationManagerImpl_Factory create(Provider<Context> contextProvider) {
    return new AuthenticationManagerImpl_Factory(contextProvider);
  }

  public static AuthenticationManagerImpl newAuthenticationManagerImpl(Context context) {
    return new AuthenticationManagerImpl(context);
  }
}
