/*
 * Builds the Retrofit instance bound under a @Named qualifier by combining an OkHttpClient, a
 * token Interceptor, a base URL string and an AnalyticsHeaderInterceptor in the module's
 * provideAnalyticsRetrofit. get() resolves the four providers left to right, then delegates to the
 * static helper, which casts the result to Retrofit and rejects null. @ScopeMetadata records a
 * singleton scope, but this factory caches nothing, so a single shared Retrofit depends on the
 * component that wraps it.
 */
package com.eldezo.driverApp.baseapp.di.module;

import com.eldezo.driverApp.baseapp.analytics.utils.AnalyticsHeaderInterceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NetworkModule_ProvideAnalyticsRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  // Typed only as the general okhttp3 Interceptor, so any Interceptor binding fits here and the
  // caller of create chooses which one; the header interceptor below is pinned by its concrete
  // type instead.
  private final Provider<Interceptor> tokenInterceptorProvider;

  // Any Provider<String> type-checks for the base URL, and its value is read only when get() runs.
  private final Provider<String> baseAnalyticsUrlProvider;

  private final Provider<AnalyticsHeaderInterceptor> interceptorProvider;

  private NetworkModule_ProvideAnalyticsRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Interceptor> tokenInterceptorProvider, Provider<String> baseAnalyticsUrlProvider,
      Provider<AnalyticsHeaderInterceptor> interceptorProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.tokenInterceptorProvider = tokenInterceptorProvider;
    this.baseAnalyticsUrlProvider = baseAnalyticsUrlProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public Retrofit get() {
    return provideAnalyticsRetrofit(module, okHttpClientProvider.get(), tokenInterceptorProvider.get(), baseAnalyticsUrlProvider.get(), interceptorProvider.get());
  }

  public static NetworkModule_ProvideAnalyticsRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<Interceptor> tokenInterceptorProvider, Provider<String> baseAnalyticsUrlProvider,
      Provider<AnalyticsHeaderInterceptor> interceptorProvider) {
    return new NetworkModule_ProvideAnalyticsRetrofitFactory(module, okHttpClientProvider, tokenInterceptorProvider, baseAnalyticsUrlProvider, interceptorProvider);
  }

  // Static so a caller holding resolved values can build the Retrofit directly, under the same
  // cast and non-null check as get().
  public static Retrofit provideAnalyticsRetrofit(NetworkModule instance, OkHttpClient okHttpClient,
      Interceptor tokenInterceptor, String baseAnalyticsUrl,
      AnalyticsHeaderInterceptor interceptor) {
    return Preconditions.checkNotNullFromProvides((Retrofit)(instance.provideAnalyticsRetrofit(okHttpClient, tokenInterceptor, baseAnalyticsUrl, interceptor)));
  }
}
