/*
 * Builds VersionCheckRepositoryImpl instances for Dagger from eight dependency providers. create()
 * wraps the providers in a factory. get() pulls one value from each provider at the moment of the
 * call and passes them to newInstance(), which calls the repository constructor directly. The
 * factory reads and caches nothing when it is made, so each get() uses whatever the providers
 * return at that time.
 */
package com.eldezo.driverApp.data.repository.impl;

import com.eldezo.driverApp.core.util.CrashReporter;
import com.eldezo.driverApp.data.local.database.common.DisallowedAppVersionsDao;
import com.eldezo.driverApp.data.local.preferences.appversion.DisallowedAppVersionsPreferences;
import com.eldezo.driverApp.internalapi.api.VersionCheckApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class VersionCheckRepositoryImpl_Factory implements Factory<VersionCheckRepositoryImpl> {
  // The first four providers box a long, an int, a boolean and a String, and get() unboxes them. A
  // null from any of the first three would throw a NullPointerException there.
  private final Provider<Long> versionCodeProvider;

  private final Provider<Integer> deviceOsCodeProvider;

  private final Provider<Boolean> isBestParkingProvider;

  private final Provider<String> checkVersionEndpointProvider;

  private final Provider<VersionCheckApiService> versionCheckApiServiceProvider;

  private final Provider<DisallowedAppVersionsPreferences> disallowedAppVersionsPreferencesProvider;

  private final Provider<DisallowedAppVersionsDao> disallowedAppVersionsDaoProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  // Private, so instances come only from create(); it stores the providers without calling them.
  private VersionCheckRepositoryImpl_Factory(Provider<Long> versionCodeProvider,
      Provider<Integer> deviceOsCodeProvider, Provider<Boolean> isBestParkingProvider,
      Provider<String> checkVersionEndpointProvider,
      Provider<VersionCheckApiService> versionCheckApiServiceProvider,
      Provider<DisallowedAppVersionsPreferences> disallowedAppVersionsPreferencesProvider,
      Provider<DisallowedAppVersionsDao> disallowedAppVersionsDaoProvider,
      Provider<CrashReporter> crashReporterProvider) {
    this.versionCodeProvider = versionCodeProvider;
    this.deviceOsCodeProvider = deviceOsCodeProvider;
    this.isBestParkingProvider = isBestParkingProvider;
    this.checkVersionEndpointProvider = checkVersionEndpointProvider;
    this.versionCheckApiServiceProvider = versionCheckApiServiceProvider;
    this.disallowedAppVersionsPreferencesProvider = disallowedAppVersionsPreferencesProvider;
    this.disallowedAppVersionsDaoProvider = disallowedAppVersionsDaoProvider;
    this.crashReporterProvider = crashReporterProvider;
  }

  @Override
  public VersionCheckRepositoryImpl get() {
    // Calls every provider in declaration order each time get() runs, so that order also fixes the
    // order of any side effects inside the providers.
    return newInstance(versionCodeProvider.get(), deviceOsCodeProvider.get(), isBestParkingProvider.get(), checkVersionEndpointProvider.get(), versionCheckApiServiceProvider.get(), disallowedAppVersionsPreferencesProvider.get(), disallowedAppVersionsDaoProvider.get(), crashReporterProvider.get());
  }

  // Entry point for the dependency graph: returns a new factory around the given providers and
  // does no other work.
  public static VersionCheckRepositoryImpl_Factory create(
      Provider<Long> versionCodeProvider, Provider<Integer> deviceOsCodeProvider,
      Provider<Boolean> isBestParkingProvider, Provider<String> checkVersionEndpointProvider,
      Provider<VersionCheckApiService> versionCheckApiServiceProvider,
      Provider<DisallowedAppVersionsPreferences> disallowedAppVersionsPreferencesProvider,
      Provider<DisallowedAppVersionsDao> disallowedAppVersionsDaoProvider,
      Provider<CrashReporter> crashReporterProvider) {
    return new VersionCheckRepositoryImpl_Factory(versionCodeProvider, deviceOsCodeProvider, isBestParkingProvider, checkVersionEndpointProvider, versionCheckApiServiceProvider, disallowedAppVersionsPreferencesProvider, disallowedAppVersionsDaoProvider, crashReporterProvider);
  }

  // Calls the constructor directly with values that are already resolved, so no providers are
  // needed. Its parameter order is the one get() must follow.
  public static VersionCheckRepositoryImpl newInstance(long versionCode, int deviceOsCode,
      boolean isBestParking, String checkVersionEndpoint,
      VersionCheckApiService versionCheckApiService,
      DisallowedAppVersionsPreferences disallowedAppVersionsPreferences,
      DisallowedAppVersionsDao disallowedAppVersionsDao, CrashReporter crashReporter) {
    return new VersionCheckRepositoryImpl(versionCode, deviceOsCode, isBestParking, checkVersionEndpoint, versionCheckApiService, disallowedAppVersionsPreferences, disallowedAppVersionsDao, crashReporter);
  }
}
