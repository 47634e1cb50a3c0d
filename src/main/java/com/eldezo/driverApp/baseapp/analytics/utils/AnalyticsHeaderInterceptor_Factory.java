/*
 * Builds AnalyticsHeaderInterceptor objects for the dependency graph. Each new interceptor is
 * handed a String API key taken from a provider bound under a Named qualifier.
 */
package com.eldezo.driverApp.baseapp.analytics.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class AnalyticsHeaderInterceptor_Factory implements Factory<AnalyticsHeaderInterceptor> {
  private final Provider<String> apiKeyProvider;

  private AnalyticsHeaderInterceptor_Factory(Provider<String> apiKeyProvider) {
    this.apiKeyProvider = apiKeyProvider;
  }

  @Override
  public AnalyticsHeaderInterceptor get() {
    // Calls the provider on every get, and newInstance always constructs a new interceptor, so
    // this factory never caches or shares one.
    return newInstance(apiKeyProvider.get());
  }

  public static AnalyticsHeaderInterceptor_Factory create(Provider<String> apiKeyProvider) {
    return new AnalyticsHeaderInterceptor_Factory(apiKeyProvider);
  }

  public static AnalyticsHeaderInterceptor newInstance(String apiKey) {
    return new AnalyticsHeaderInterceptor(apiKey);
  }
}
