/*
 * Builds the Retrofit for Google Routes from an OkHttpClient and a GoogleRoutesHeadersInterceptor
 * via NetworkModule.provideGoogleRoutesRetrofit. The interceptor input is the type that the Google
 * Routes headers interceptor factory produces, so the two factories form a short chain: Context to
 * interceptor to Retrofit. Both providers are fixed through create and queried on every get().
 */
package com.eldezo.driverApp.baseapp.di.module;

import com.eldezo.driverApp.baseapp.network.interceptor.GoogleRoutesHeadersInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class NetworkModule_ProvideGoogleRoutesRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Each get() asks this provider again, so whether the same interceptor is reused depends on the
   * provider passed in.
   */
  private final Provider<GoogleRoutesHeadersInterceptor> googleRoutesHeadersInterceptorProvider;

  /**
   * The client is resolved first, then the interceptor, in argument order; the module method
   * receives both already resolved.
   */
  @Override
  public Retrofit get() {
    return provideGoogleRoutesRetrofit(module, okHttpClientProvider.get(), googleRoutesHeadersInterceptorProvider.get());
  }

  private NetworkModule_ProvideGoogleRoutesRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GoogleRoutesHeadersInterceptor> googleRoutesHeadersInterceptorProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.googleRoutesHeadersInterceptorProvider = googleRoutesHeadersInterceptorProvider;
  }

  public static NetworkModule_ProvideGoogleRoutesRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<GoogleRoutesHeadersInterceptor> googleRoutesHeadersInterceptorProvider) {
    return new NetworkModule_ProvideGoogleRoutesRetrofitFactory(module, okHttpClientProvider, googleRoutesHeadersInterceptorProvider);
  }

  public static Retrofit provideGoogleRoutesRetrofit(NetworkModule module, OkHttpClient okHttpClient,
      GoogleRoutesHeadersInterceptor googleRoutesHeadersInterceptor) {
    // Throws NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(module.provideGoogleRoutesRetrofit(okHttpClient, googleRoutesHeadersInterceptor));
  }
}
