package com.eldezo.driverApp;

import com.eldezo.driverApp.data.manager.AppsFlyerManager;
import com.eldezo.driverApp.data.manager.ConfigurationManager;
import com.eldezo.driverApp.data.manager.CrashlyticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected fields of a MainApplication from three providers. Each call to injectMembers
 * asks every provider again, so whether instances are shared depends on the providers passed in.
 */
public final class MainApplication_MembersInjector implements MembersInjector<MainApplication> {
  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<AppsFlyerManager> appsFlyerManagerProvider;

  private final Provider<CrashlyticsManager> crashlyticsManagerProvider;

  public MainApplication_MembersInjector(Provider<ConfigurationManager> configurationManagerProvider,
      Provider<AppsFlyerManager> appsFlyerManagerProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider) {
    this.configurationManagerProvider = configurationManagerProvider;
    this.appsFlyerManagerProvider = appsFlyerManagerProvider;
    this.crashlyticsManagerProvider = crashlyticsManagerProvider;
  }

  public static MembersInjector<MainApplication> create(
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<AppsFlyerManager> appsFlyerManagerProvider,
      Provider<CrashlyticsManager> crashlyticsManagerProvider) {
    return new MainApplication_MembersInjector(configurationManagerProvider, appsFlyerManagerProvider, crashlyticsManagerProvider);
  }

  @Override
  public void injectMembers(MainApplication instance) {
    // Order is fixed: configuration first, then the AppsFlyer and crashlytics managers. A provider
    // that throws leaves the later fields unset.
    injectConfigurationManager(instance, configurationManagerProvider.get());
    injectAppsFlyerManager(instance, appsFlyerManagerProvider.get());
    injectCrashlyticsManager(instance, crashlyticsManagerProvider.get());
  }

  /**
   * The static setters let a caller assign one field directly without building an injector. They
   * write the field as given, with no null check.
   */
  public static void injectConfigurationManager(MainApplication instance,
      ConfigurationManager configurationManager) {
    instance.configurationManager = configurationManager;
  }

  public static void injectAppsFlyerManager(MainApplication instance,
      AppsFlyerManager appsFlyerManager) {
    instance.appsFlyerManager = appsFlyerManager;
  }

  public static void injectCrashlyticsManager(MainApplication instance,
      CrashlyticsManager crashlyticsManager) {
    instance.crashlyticsManager = crashlyticsManager;
  }
}
