/*
 * Builds BrazeHeaderInterceptor objects from a String key taken from a Provider; the Named
 * qualifier metadata marks that string as a named binding. get reads the provider on each call, so
 * every interceptor gets whatever value the provider yields at that moment.
 */
package com.eldezo.driverApp.baseapp.network.interceptor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrazeHeaderInterceptor_Factory implements Factory<BrazeHeaderInterceptor> {
  // Source of the key passed to the interceptor constructor; it is not read until get is called.
  private final Provider<String> restKeyProvider;

  private BrazeHeaderInterceptor_Factory(Provider<String> restKeyProvider) {
    this.restKeyProvider = restKeyProvider;
  }

  @Override
  public BrazeHeaderInterceptor get() {
    return newInstance(restKeyProvider.get());
  }

  public static BrazeHeaderInterceptor_Factory create(Provider<String> restKeyProvider) {
    return new BrazeHeaderInterceptor_Factory(restKeyProvider);
  }

  // Constructs directly without the provider, for callers that already hold the key.
  public static BrazeHeaderInterceptor newInstance(String restKey) {
    return new BrazeHeaderInterceptor(restKey);
  }
}
