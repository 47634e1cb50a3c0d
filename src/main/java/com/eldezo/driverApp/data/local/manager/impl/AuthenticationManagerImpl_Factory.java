/*
 * Builds an AuthenticationManagerImpl from three dependencies, each pulled from its own provider:
 * a Context, a PublicTokenManager and an AuthenticatedTokenManager. The factory is obtained only
 * through create. get() resolves all three and passes them to newInstance, which calls the
 * constructor directly. The empty scope metadata records no scope, and no null check is applied to
 * the constructed object.
 */
package com.eldezo.driverApp.data.local.manager.impl;

import android.content.Context;

import com.seltenex.android.sdk.auth.AuthenticatedTokenManager;
import com.seltenex.android.sdk.auth.PublicTokenManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AuthenticationManagerImpl_Factory implements Factory<AuthenticationManagerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<PublicTokenManager> publicTokenManagerProvider;

  private final Provider<AuthenticatedTokenManager> authenticatedTokenManagerProvider;

  private AuthenticationManagerImpl_Factory(Provider<Context> contextProvider,
      Provider<PublicTokenManager> publicTokenManagerProvider,
      Provider<AuthenticatedTokenManager> authenticatedTokenManagerProvider) {
    this.contextProvider = contextProvider;
    this.publicTokenManagerProvider = publicTokenManagerProvider;
    this.authenticatedTokenManagerProvider = authenticatedTokenManagerProvider;
  }

  @Override
  public AuthenticationManagerImpl get() {
    // The providers are resolved in argument order: context, public token manager, then
    // authenticated token manager. A fresh AuthenticationManagerImpl is built on every call.
    return newInstance(contextProvider.get(), publicTokenManagerProvider.get(), authenticatedTokenManagerProvider.get());
  }

  public static AuthenticationManagerImpl_Factory create(Provider<Context> contextProvider,
      Provider<PublicTokenManager> publicTokenManagerProvider,
      Provider<AuthenticatedTokenManager> authenticatedTokenManagerProvider) {
    return new AuthenticationManagerImpl_Factory(contextProvider, publicTokenManagerProvider, authenticatedTokenManagerProvider);
  }

  public static AuthenticationManagerImpl newInstance(Context context,
      PublicTokenManager publicTokenManager, AuthenticatedTokenManager authenticatedTokenManager) {
    // This is the plain constructor call, usable when all three dependencies are already in hand
    // and no providers are involved.
    return new AuthenticationManagerImpl(context, publicTokenManager, authenticatedTokenManager);
  }
}
