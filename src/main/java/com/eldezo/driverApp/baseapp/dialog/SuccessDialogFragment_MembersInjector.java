/*
 * Fills the analytics and feature-flag dependencies of a SuccessDialogFragment that already
 * exists. It reuses the setters of BaseDialogFragment_MembersInjector because both targets belong
 * to the base dialog class. It does the same writes as the factory's get(), but without creating
 * the fragment.
 */
package com.eldezo.driverApp.baseapp.dialog;

import com.eldezo.driverApp.baseapp.core.base.BaseDialogFragment_MembersInjector;
import com.eldezo.driverApp.core.util.AnalyticsManager;
import com.eldezo.driverApp.core.util.featureflags.FeatureFlagsProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SuccessDialogFragment_MembersInjector implements MembersInjector<SuccessDialogFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<FeatureFlagsProvider> featureFlagsProvider;

  private SuccessDialogFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FeatureFlagsProvider> featureFlagsProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  // Returns the interface type, so callers depend only on MembersInjector; with a private
  // constructor, this is the only way to build one.
  public static MembersInjector<SuccessDialogFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FeatureFlagsProvider> featureFlagsProvider) {
    return new SuccessDialogFragment_MembersInjector(analyticsManagerProvider, featureFlagsProvider);
  }

  @Override
  public void injectMembers(SuccessDialogFragment instance) {
    BaseDialogFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseDialogFragment_MembersInjector.injectFeatureFlagsProvider(instance, featureFlagsProvider.get());
  }
}
