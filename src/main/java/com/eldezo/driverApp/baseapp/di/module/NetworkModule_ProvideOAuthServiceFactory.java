/*
 * Obtains the OAuthService from NetworkModule.provideOAuthService, which takes no inputs. The
 * empty scope metadata means no scope is recorded for this binding, and get() calls the module on
 * every request.
 */
package com.eldezo.driverApp.baseapp.di.module;

import com.seltenex.android.sdk.auth.OAuthService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideOAuthServiceFactory implements Factory<OAuthService> {
  private final NetworkModule module;

  @Override
  public OAuthService get() {
    return provideOAuthService(module);
  }

  private NetworkModule_ProvideOAuthServiceFactory(NetworkModule module) {
    this.module = module;
  }

  public static NetworkModule_ProvideOAuthServiceFactory create(NetworkModule module) {
    return new NetworkModule_ProvideOAuthServiceFactory(module);
  }

  public static OAuthService provideOAuthService(NetworkModule module) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideOAuthService());
  }
}
