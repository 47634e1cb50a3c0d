/*
 * Assembles AppsFlyerManagerImpl objects for the Dagger graph from seven dependencies: the
 * Application, AuthenticationManager, AnalyticsManager, CrashReporter, ConfigurationManager,
 * BrazeManager and DeepLinkOrchestrator. Each dependency is held as its own Provider. create()
 * stores them, and get() resolves all seven in a fixed order and passes them to newInstance(),
 * which calls the constructor. Because the Providers are resolved at get() time rather than at
 * create() time, the factory can exist before any of those dependencies has been built.
 */
package com.eldezo.driverApp.baseapp.core.data.manager.impl;

import android.app.Application;

import com.eldezo.driverApp.baseapp.navigation.DeepLinkOrchestrator;
import com.eldezo.driverApp.core.util.AnalyticsManager;
import com.eldezo.driverApp.core.util.CrashReporter;
import com.eldezo.driverApp.data.local.manager.AuthenticationManager;
import com.eldezo.driverApp.data.manager.BrazeManager;
import com.eldezo.driverApp.data.manager.ConfigurationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppsFlyerManagerImpl_Factory implements Factory<AppsFlyerManagerImpl> {
  // Each field is final and set once in the constructor; the field order mirrors the parameter
  // order of the AppsFlyerManagerImpl constructor.
  private final Provider<Application> applicationProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<BrazeManager> brazeManagerProvider;

  private final Provider<DeepLinkOrchestrator> deepLinkOrchestratorProvider;

  private AppsFlyerManagerImpl_Factory(Provider<Application> applicationProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<BrazeManager> brazeManagerProvider,
      Provider<DeepLinkOrchestrator> deepLinkOrchestratorProvider) {
    this.applicationProvider = applicationProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.brazeManagerProvider = brazeManagerProvider;
    this.deepLinkOrchestratorProvider = deepLinkOrchestratorProvider;
  }

  @Override
  public AppsFlyerManagerImpl get() {
    // All seven Provider get() calls run before the constructor, left to right, so a failure in
    // any one of them stops the build and no AppsFlyerManagerImpl is created. Repeated calls
    // resolve everything again and return a new object.
    return newInstance(applicationProvider.get(), authenticationManagerProvider.get(), analyticsManagerProvider.get(), crashReporterProvider.get(), configurationManagerProvider.get(), brazeManagerProvider.get(), deepLinkOrchestratorProvider.get());
  }

  // Keeps only references to the Providers; nothing is resolved here, so calling create() builds
  // none of the dependencies.
  public static AppsFlyerManagerImpl_Factory create(Provider<Application> applicationProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<BrazeManager> brazeManagerProvider,
      Provider<DeepLinkOrchestrator> deepLinkOrchestratorProvider) {
    return new AppsFlyerManagerImpl_Factory(applicationProvider, authenticationManagerProvider, analyticsManagerProvider, crashReporterProvider, configurationManagerProvider, brazeManagerProvider, deepLinkOrchestratorProvider);
  }

  // Takes the seven values already resolved, in the same order get() uses, and adds no checks of
  // its own before the constructor.
  public static AppsFlyerManagerImpl newInstance(Application application,
      AuthenticationManager authenticationManager, AnalyticsManager analyticsManager,
      CrashReporter crashReporter, ConfigurationManager configurationManager,
      BrazeManager brazeManager, DeepLinkOrchestrator deepLinkOrchestrator) {
    return new AppsFlyerManagerImpl(application, authenticationManager, analyticsManager, crashReporter, configurationManager, brazeManager, deepLinkOrchestrator);
  }
}
