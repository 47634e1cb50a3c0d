/*
 * Sets ParkingPassFragment's injected fields from three providers. injectMembers takes one value
 * from each provider per call. It hands the analytics manager and feature-flags provider to
 * BaseFragment_MembersInjector, which sets the fields the base fragment declares, and writes
 * locationManager itself through injectLocationManager. The constructor is private, so create() is
 * the only way to build an injector.
 */
package com.eldezo.driverApp.parkingpass;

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
public final class ParkingPassFragment_MembersInjector implements MembersInjector<ParkingPassFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<FeatureFlagsProvider> featureFlagsProvider;

  private final Provider<LocationManager> locationManagerProvider;

  @Override
  public void injectMembers(ParkingPassFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectFeatureFlagsProvider(instance, featureFlagsProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
  }

  private ParkingPassFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FeatureFlagsProvider> featureFlagsProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  public static MembersInjector<ParkingPassFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FeatureFlagsProvider> featureFlagsProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new ParkingPassFragment_MembersInjector(analyticsManagerProvider, featureFlagsProvider, locationManagerProvider);
  }

  /**
   * Static so the component can set the field without an injector instance; the direct write needs
   * the field to be non-private, since it is assigned from this class in the same package.
   */
  @InjectedFieldSignature("com.eldezo.driverApp.parkingpass.ParkingPassFragment.locationManager")
  public static void injectLocationManager(ParkingPassFragment instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }
}
