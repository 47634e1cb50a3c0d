/*
 * Fills the injected fields of a BleActiveSessionFragment from four providers. The two fields
 * declared in BaseFragment are set through BaseFragment_MembersInjector, and then the fragment's
 * own presenter and LocationManager are assigned directly. create() captures the providers once,
 * and every injectMembers call queries them again.
 */
package com.eldezo.driverApp.frictionfree.ble.activesession;

import android.location.LocationManager;

import com.eldezo.driverApp.baseapp.core.base.BaseFragment_MembersInjector;
import com.eldezo.driverApp.core.util.AnalyticsManager;
import com.eldezo.driverApp.core.util.featureflags.FeatureFlagsProvider;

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
public final class BleActiveSessionFragment_MembersInjector implements MembersInjector<BleActiveSessionFragment> {
  // Provider for the base-class AnalyticsManager field; the other three fields follow the same
  // pattern, one provider per injected field.
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<FeatureFlagsProvider> featureFlagsProvider;

  private final Provider<BleActiveSessionContract.Presenter> presenterProvider;

  private final Provider<LocationManager> locationManagerProvider;

  // Private, so instances come only from create(). The argument order is analytics, feature flags,
  // presenter, then location manager, which differs from BleStartSessionFragment_MembersInjector.
  private BleActiveSessionFragment_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FeatureFlagsProvider> featureFlagsProvider,
      Provider<BleActiveSessionContract.Presenter> presenterProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.presenterProvider = presenterProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  public static MembersInjector<BleActiveSessionFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FeatureFlagsProvider> featureFlagsProvider,
      Provider<BleActiveSessionContract.Presenter> presenterProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new BleActiveSessionFragment_MembersInjector(analyticsManagerProvider, featureFlagsProvider, presenterProvider, locationManagerProvider);
  }

  // Base-class fields are set before the fragment's own. Each provider's get() runs once per call,
  // in the order analytics, flags, presenter, location, and whatever it returns is assigned
  // without any check.
  @Override
  public void injectMembers(BleActiveSessionFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectFeatureFlagsProvider(instance, featureFlagsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
  }

  // Writes the field directly, so BleActiveSessionFragment.locationManager must be non-private and
  // visible from this package; the same holds for presenter below.
  @InjectedFieldSignature("com.eldezo.driverApp.frictionfree.ble.activesession.BleActiveSessionFragment.locationManager")
  public static void injectLocationManager(BleActiveSessionFragment instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  @InjectedFieldSignature("com.eldezo.driverApp.frictionfree.ble.activesession.BleActiveSessionFragment.presenter")
  public static void injectPresenter(BleActiveSessionFragment instance,
      BleActiveSessionContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
