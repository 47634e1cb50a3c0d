/*
 * Creates AppsFlyerInitializer objects, each built with one AppsFlyerManager taken from the
 * provider passed to create(). There is no field injection here; the constructor argument is all
 * the wiring this factory does.
 */
package com.eldezo.driverApp.baseapp.initializers;

import com.eldezo.driverApp.data.manager.AppsFlyerManager;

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
public final class AppsFlyerInitializer_Factory implements Factory<AppsFlyerInitializer> {
  private final Provider<AppsFlyerManager> appsFlyerManagerProvider;

  private AppsFlyerInitializer_Factory(Provider<AppsFlyerManager> appsFlyerManagerProvider) {
    this.appsFlyerManagerProvider = appsFlyerManagerProvider;
  }

  @Override
  public AppsFlyerInitializer get() {
    // The provider is read on every call, so each initializer gets whatever instance the provider
    // returns at that moment.
    return newInstance(appsFlyerManagerProvider.get());
  }

  public static AppsFlyerInitializer_Factory create(
      Provider<AppsFlyerManager> appsFlyerManagerProvider) {
    return new AppsFlyerInitializer_Factory(appsFlyerManagerProvider);
  }

  public static AppsFlyerInitializer newInstance(AppsFlyerManager appsFlyerManager) {
    return new AppsFlyerInitializer(appsFlyerManager);
  }
}
