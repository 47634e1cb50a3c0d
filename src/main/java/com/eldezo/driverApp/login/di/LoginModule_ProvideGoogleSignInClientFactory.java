/*
 * Supplies the GoogleSignInClient by passing the application Context from its provider to
 * LoginModule.provideGoogleSignInClient. The scope annotation marks the binding as singleton.
 */
package com.eldezo.driverApp.login.di;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LoginModule_ProvideGoogleSignInClientFactory implements Factory<GoogleSignInClient> {
  private final Provider<Context> contextProvider;

  private LoginModule_ProvideGoogleSignInClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GoogleSignInClient get() {
    // Does no caching of its own: every get() fetches the context again and calls the module
    // method again.
    return provideGoogleSignInClient(contextProvider.get());
  }

  public static LoginModule_ProvideGoogleSignInClientFactory create(
      Provider<Context> contextProvider) {
    return new LoginModule_ProvideGoogleSignInClientFactory(contextProvider);
  }

  /**
   * checkNotNullFromProvides throws if the module returns null, so a null client never reaches a
   * consumer.
   */
  public static GoogleSignInClient provideGoogleSignInClient(Context context) {
    return Preconditions.checkNotNullFromProvides(LoginModule.INSTANCE.provideGoogleSignInClient(context));
  }
}
