/*
 * Injects a MapFragment's presenter and configuration manager from two providers kept since
 * construction, following Dagger's MembersInjector contract. injectMembers resolves both and
 * passes them to static per-field setters. Those setters assign the fragment's fields directly and
 * can also be called on their own.
 */
package com.eldezo.driverApp.home.home.map;

import com.eldezo.driverApp.data.manager.ConfigurationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapFragment_MembersInjector implements MembersInjector<MapFragment> {
  private final Provider<MapContract.Presenter> presenterProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  public MapFragment_MembersInjector(Provider<MapContract.Presenter> presenterProvider,
      Provider<ConfigurationManager> configurationManagerProvider) {
    this.presenterProvider = presenterProvider;
    this.configurationManagerProvider = configurationManagerProvider;
  }

  public static MembersInjector<MapFragment> create(
      Provider<MapContract.Presenter> presenterProvider,
      Provider<ConfigurationManager> configurationManagerProvider) {
    return new MapFragment_MembersInjector(presenterProvider, configurationManagerProvider);
  }

  @Override
  public void injectMembers(MapFragment instance) {
    // The presenter is resolved and set before the configuration manager. If the presenter
    // provider throws, the configuration manager provider is never asked and that field keeps its
    // previous value.
    injectPresenter(instance, presenterProvider.get());
    injectConfigurationManager(instance, configurationManagerProvider.get());
  }

  public static void injectPresenter(MapFragment instance, MapContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectConfigurationManager(MapFragment instance,
      ConfigurationManager configurationManager) {
    instance.configurationManager = configurationManager;
  }
}
