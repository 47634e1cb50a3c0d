/*
 * Fills the injected fields of a BleStartSessionFragment. injectMembers asks each of five
 * providers once. The AnalyticsManager and FeatureFlagsProvider go to fields declared in
 * BaseFragment through BaseFragment_MembersInjector, and the static inject methods write the
 * LocationManager, presenter and OnDemandIntegrationsModelToOnDemandIntegrationsMapper straight
 * into the fragment's own fields.
 */
package com.eldezo.driverApp.frictionfree.ble.startsession;

import android.location.LocationManager;

import com.eldezo.driverApp.baseapp.core.base.BaseFragment_MembersInjector;
import com.eldezo.driverApp.core.util.AnalyticsManager;
import com.eldezo.driverApp.core.util.featureflags.FeatureFlagsProvider;
import com.eldezo.driverApp.data.mapper.OnDemandIntegrationsModelToOnDemandIntegrationsMapper;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "cast",
    "deprecation"
})
public final class BleStartSessionFragment_MembersInjector implements MembersInjector<BleStartSessionFragment> {
  // Providers for the base-class fields; they come first both in the constructor and in
  // injectMembers.
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<FeatureFlagsProvider> featureFlagsProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private final Provider<BleStartSessionContract.Presenter> presenterProvider;

  // Provider for the mapper field, which only this fragment has; the active-session fragment has
  // no such field.
  private final Provider<OnDemandIntegrationsModelToOnDemandIntegrationsMapper> onDemandIntegrationsModelMapperProvider;

  // Private, so create() is the only way to build one. The parameter order differs from
  // BleActiveSessionFragment_MembersInjector: here the location manager comes before the
  // presenter.
  private BleStartSessionFragment_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FeatureFlagsProvider> featureFlagsProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<BleStartSessionContract.Presenter> presenterProvider,
      Provider<OnDemandIntegrationsModelToOnDemandIntegrationsMapper> onDemandIntegrationsModelMapperProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.locationManagerProvider = locationManagerProvider;
    this.presenterProvider = presenterProvider;
    this.onDemandIntegrationsModelMapperProvider = onDemandIntegrationsModelMapperProvider;
  }

  // Stores the providers without calling them; nothing is resolved until injectMembers runs.
  public static MembersInjector<BleStartSessionFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FeatureFlagsProvider> featureFlagsProvider,
      Provider<LocationManager> locationManagerProvider,
      Provider<BleStartSessionContract.Presenter> presenterProvider,
      Provider<OnDemandIntegrationsModelToOnDemandIntegrationsMapper> onDemandIntegrationsModelMapperProvider) {
    return new BleStartSessionFragment_MembersInjector(analyticsManagerProvider, featureFlagsProvider, locationManagerProvider, presenterProvider, onDemandIntegrationsModelMapperProvider);
  }

  // Sets the base-class fields first, then the location manager, presenter and mapper. No value is
  // checked, so a null from a provider is assigned as is, and calling this twice replaces every
  // field with new provider results.
  @Override
  public void injectMembers(BleStartSessionFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectFeatureFlagsProvider(instance, featureFlagsProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectOnDemandIntegrationsModelMapper(instance, onDemandIntegrationsModelMapperProvider.get());
  }

  // Static so that other injectors can set this one field, as this class does with
  // BaseFragment_MembersInjector. The direct write needs the field to be non-private and visible
  // from this package.
  @InjectedFieldSignature("com.eldezo.driverApp.frictionfree.ble.startsession.BleStartSessionFragment.locationManager")
  public static void injectLocationManager(BleStartSessionFragment instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  // Writes the mapper field the same way; renaming that field in the fragment breaks this
  // assignment at compile time.
  @InjectedFieldSignature("com.eldezo.driverApp.frictionfree.ble.startsession.BleStartSessionFragment.onDemandIntegrationsModelMapper")
  public static void injectOnDemandIntegrationsModelMapper(BleStartSessionFragment instance,
      OnDemandIntegrationsModelToOnDemandIntegrationsMapper onDemandIntegrationsModelMapper) {
    instance.onDemandIntegrationsModelMapper = onDemandIntegrationsModelMapper;
  }

  @InjectedFieldSignature("com.eldezo.driverApp.frictionfree.ble.startsession.BleStartSessionFragment.presenter")
  public static void injectPresenter(BleStartSessionFragment instance,
      BleStartSessionContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
