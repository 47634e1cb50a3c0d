/*
 * Creates the GoogleRoutesHeadersInterceptor from an Android Context through
 * NetworkModule.provideGoogleRoutesHeadersInterceptor. The ApplicationContext qualifier recorded
 * on the class marks the Context as the application one, not an Activity's. Each get() reads the
 * context provider and calls the module again. The interceptor it returns is the type that the
 * Google Routes Retrofit factory takes as input.
 */
package com.eldezo.driverApp.baseapp.di.module;

import android.content.Context;

import com.eldezo.driverApp.baseapp.network.interceptor.GoogleRoutesHeadersInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class NetworkModule_ProvideGoogleRoutesHeadersInterceptorFactory implements Factory<GoogleRoutesHeadersInterceptor> {
  private final NetworkModule module;

  /**
   * Must supply the application-level Context named in the qualifier metadata.
   */
  private final Provider<Context> contextProvider;

  @Override
  public GoogleRoutesHeadersInterceptor get() {
    return provideGoogleRoutesHeadersInterceptor(module, contextProvider.get());
  }

  private NetworkModule_ProvideGoogleRoutesHeadersInterceptorFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static NetworkModule_ProvideGoogleRoutesHeadersInterceptorFactory create(
      NetworkModule module, Provider<Context> contextProvider) {
    return new NetworkModule_ProvideGoogleRoutesHeadersInterceptorFactory(module, contextProvider);
  }

  public static GoogleRoutesHeadersInterceptor provideGoogleRoutesHeadersInterceptor(
      NetworkModule module, Context context) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(module.provideGoogleRoutesHeadersInterceptor(context));
  }
}
