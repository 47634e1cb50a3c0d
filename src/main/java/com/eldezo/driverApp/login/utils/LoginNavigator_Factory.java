/*
 * Builds a LoginNavigator from an injected Context. create wraps the Context provider, and get
 * asks it for a Context on every call and forwards that Context to newInstance, which calls the
 * constructor. Nothing is cached, so each get yields a new navigator.
 */
package com.eldezo.driverApp.login.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginNavigator_Factory implements Factory<LoginNavigator> {
  private final Provider<Context> contextProvider;

  private LoginNavigator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginNavigator get() {
    return newInstance(contextProvider.get());
  }

  public static LoginNavigator_Factory create(Provider<Context> contextProvider) {
    return new LoginNavigator_Factory(contextProvider);
  }

  public static LoginNavigator newInstance(Context context) {
    return new LoginNavigator(context);
  }
}
