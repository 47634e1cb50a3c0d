/*
 * Injects the analytics manager and feature flags provider into a BaseFragment. Two providers are
 * kept, one per field. On each injectMembers call, every provider is asked for a value and that
 * value is handed to a static setter, which writes it straight into the fragment's field.
 */
package com.eldezo.driverApp.baseapp.core.base;

import com.eldezo.driverApp.core.util.AnalyticsManager;
import com.eldezo.driverApp.core.util.featureflags.FeatureFlagsProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<FeatureFlagsProvider> featureFlagsProvider;

  private BaseFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FeatureFlagsProvider> featureFlagsProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // Order is analytics first, then feature flags. An exception from the first provider leaves
    // feature flags unassigned.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectFeatureFlagsProvider(instance, featureFlagsProvider.get());
  }

  public static MembersInjector<BaseFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FeatureFlagsProvider> featureFlagsProvider) {
    return new BaseFragment_MembersInjector(analyticsManagerProvider, featureFlagsProvider);
  }

  /**
   * Writes the field directly, so the field must be visible from this package; a null value is
   * stored unchanged.
   */
  @InjectedFieldSignature("com.eldezo.driverApp.baseapp.core.base.BaseFragment.analyticsManager")
  public static void injectAnalyticsManager(BaseFragment instance,
      AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.eldezo.driverApp.baseapp.core.base.BaseFragment.featureFlagsProvider")
  public static void injectFeatureFlagsProvider(BaseFragment instance,
      FeatureFlagsProvider featureFlagsProvider) {
    instance.featureFlagsProvider = featureFlagsProvider;
  }
}
