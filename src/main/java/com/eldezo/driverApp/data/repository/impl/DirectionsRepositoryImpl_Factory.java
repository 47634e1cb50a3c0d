/*
 * Dagger factory for DirectionsRepositoryImpl, which takes a GoogleRoutesApiService, a String key
 * and a CrashReporter. create() stores the three providers, and each get() resolves them in that
 * order and passes them to newInstance(), which calls the constructor.
 */
package com.eldezo.driverApp.data.repository.impl;

import com.eldezo.driverApp.core.util.CrashReporter;
import com.eldezo.driverApp.internalapi.api.GoogleRoutesApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The javax.inject.Named qualifier picks which String binding is supplied, since the bare String
 * type alone could match many bindings.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DirectionsRepositoryImpl_Factory implements Factory<DirectionsRepositoryImpl> {
  private final Provider<GoogleRoutesApiService> googleRoutesApiServiceProvider;

  // Any String fits this slot by type; only its position in create() and newInstance() ties it to
  // the key parameter, so keep it second.
  private final Provider<String> googleMapsApiKeyProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  private DirectionsRepositoryImpl_Factory(
      Provider<GoogleRoutesApiService> googleRoutesApiServiceProvider,
      Provider<String> googleMapsApiKeyProvider, Provider<CrashReporter> crashReporterProvider) {
    this.googleRoutesApiServiceProvider = googleRoutesApiServiceProvider;
    this.googleMapsApiKeyProvider = googleMapsApiKeyProvider;
    this.crashReporterProvider = crashReporterProvider;
  }

  @Override
  public DirectionsRepositoryImpl get() {
    return newInstance(googleRoutesApiServiceProvider.get(), googleMapsApiKeyProvider.get(), crashReporterProvider.get());
  }

  public static DirectionsRepositoryImpl_Factory create(
      Provider<GoogleRoutesApiService> googleRoutesApiServiceProvider,
      Provider<String> googleMapsApiKeyProvider, Provider<CrashReporter> crashReporterProvider) {
    return new DirectionsRepositoryImpl_Factory(googleRoutesApiServiceProvider, googleMapsApiKeyProvider, crashReporterProvider);
  }

  // Passes the key through unchanged; no check for an empty or null string happens here.
  public static DirectionsRepositoryImpl newInstance(GoogleRoutesApiService googleRoutesApiService,
      String googleMapsApiKey, CrashReporter crashReporter) {
    return new DirectionsRepositoryImpl(googleRoutesApiService, googleMapsApiKey, crashReporter);
  }
}
