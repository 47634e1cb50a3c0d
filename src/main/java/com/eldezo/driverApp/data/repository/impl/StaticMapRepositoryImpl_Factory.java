/*
 * Builds StaticMapRepositoryImpl objects from three providers: a static map API service, a crash
 * reporter and a String key. Callers get the factory from create and then call get, which resolves
 * each provider and hands the values to newInstance.
 */
package com.eldezo.driverApp.data.repository.impl;

import com.eldezo.driverApp.core.util.CrashReporter;
import com.eldezo.driverApp.internalapi.api.StaticMapApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The javax.inject.Named entry records a name qualifier that Dagger uses to match one of the
 * dependencies to its binding. ScopeMetadata lists no scope, and get keeps no cached instance.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StaticMapRepositoryImpl_Factory implements Factory<StaticMapRepositoryImpl> {
  private final Provider<StaticMapApiService> staticMapApiServiceProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<String> staticMapApiKeyProvider;

  private StaticMapRepositoryImpl_Factory(
      Provider<StaticMapApiService> staticMapApiServiceProvider,
      Provider<CrashReporter> crashReporterProvider, Provider<String> staticMapApiKeyProvider) {
    this.staticMapApiServiceProvider = staticMapApiServiceProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.staticMapApiKeyProvider = staticMapApiKeyProvider;
  }

  @Override
  public StaticMapRepositoryImpl get() {
    // Java evaluates these arguments left to right, so the service provider is asked first and the
    // key provider last. If any provider throws, the later ones are not asked and no repository is
    // built.
    return newInstance(staticMapApiServiceProvider.get(), crashReporterProvider.get(), staticMapApiKeyProvider.get());
  }

  public static StaticMapRepositoryImpl_Factory create(
      Provider<StaticMapApiService> staticMapApiServiceProvider,
      Provider<CrashReporter> crashReporterProvider, Provider<String> staticMapApiKeyProvider) {
    return new StaticMapRepositoryImpl_Factory(staticMapApiServiceProvider, crashReporterProvider, staticMapApiKeyProvider);
  }

  public static StaticMapRepositoryImpl newInstance(StaticMapApiService staticMapApiService,
      CrashReporter crashReporter, String staticMapApiKey) {
    return new StaticMapRepositoryImpl(staticMapApiService, crashReporter, staticMapApiKey);
  }
}
