/*
 * Builds a UriGenerator from a base URL String. create wraps the provider, and each get reads the
 * String and passes it to newInstance. The qualifier metadata records that the injected String
 * carries a Named qualifier, so it resolves to a named binding rather than to any String.
 */
package com.eldezo.driverApp.login.utils;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class UriGenerator_Factory implements Factory<UriGenerator> {
  private final Provider<String> baseUrlProvider;

  private UriGenerator_Factory(Provider<String> baseUrlProvider) {
    this.baseUrlProvider = baseUrlProvider;
  }

  @Override
  public UriGenerator get() {
    return newInstance(baseUrlProvider.get());
  }

  public static UriGenerator_Factory create(Provider<String> baseUrlProvider) {
    return new UriGenerator_Factory(baseUrlProvider);
  }

  public static UriGenerator newInstance(String baseUrl) {
    return new UriGenerator(baseUrl);
  }
}
