/*
 * Fills the injectable fields of a FlashMonthlyGateAccessFragment from four providers captured
 * when create builds the injector. Each injectMembers call takes one value from every provider and
 * assigns it. The analytics and feature-flag fields are set through the base-fragment injector,
 * and the presenter and location manager through this class's own static setters.
 */
package com.eldezo.driverApp.flashmonthly.ui;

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
public final class FlashMonthlyGateAccessFragment_MembersInjector implements MembersInjector<FlashMonthlyGateAccessFragment> {
  /**
   * There is one provider per injected field, so no value is fetched until injectMembers runs.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<FeatureFlagsProvider> featureFlagsProvider;

  private final Provider<FlashMonthlyGateAccessContract.Presenter> presenterProvider;

  private final Provider<LocationManager> locationManagerProvider;

  private FlashMonthlyGateAccessFragment_MembersInjector(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FeatureFlagsProvider> featureFlagsProvider,
      Provider<FlashMonthlyGateAccessContract.Presenter> presenterProvider,
      Provider<LocationManager> locationManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.presenterProvider = presenterProvider;
    this.locationManagerProvider = locationManagerProvider;
  }

  /**
   * Base-class fields are assigned before the fragment's own, and every call invokes get on each
   * provider, so injecting two fragments asks each provider twice.
   */
  @Override
  public void injectMembers(FlashMonthlyGateAccessFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectFeatureFlagsProvider(instance, featureFlagsProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectLocationManager(instance, locationManagerProvider.get());
  }

  /**
   * The constructor is private, so this factory method is the only way to obtain the injector.
   */
  public static MembersInjector<FlashMonthlyGateAccessFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FeatureFlagsProvider> featureFlagsProvider,
      Provider<FlashMonthlyGateAccessContract.Presenter> presenterProvider,
      Provider<LocationManager> locationManagerProvider) {
    return new FlashMonthlyGateAccessFragment_MembersInjector(analyticsManagerProvider, featureFlagsProvider, presenterProvider, locationManagerProvider);
  }

  /**
   * Public and static so other injectors can set this field without an instance of this class;
   * because it writes the field directly, the field cannot be private.
   */
  @InjectedFieldSignature("com.eldezo.driverApp.flashmonthly.ui.FlashMonthlyGateAccessFragment.locationManager")
  public static void injectLocationManager(FlashMonthlyGateAccessFragment instance,
      LocationManager locationManager) {
    instance.locationManager = locationManager;
  }

  @InjectedFieldSignature("com.eldezo.driverApp.flashmonthly.ui.FlashMonthlyGateAccessFragment.presenter")
  public static void injectPresenter(FlashMonthlyGateAccessFragment instance,
      FlashMonthlyGateAccessContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
