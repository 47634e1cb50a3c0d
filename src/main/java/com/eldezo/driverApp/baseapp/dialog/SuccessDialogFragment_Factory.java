/*
 * Builds SuccessDialogFragment objects for the dependency graph. get() creates a bare fragment
 * with its no-argument constructor, then fills two dependencies that belong to the base dialog
 * class through BaseDialogFragment_MembersInjector. Both providers are fixed at create() and each
 * is asked once per get(), so two calls yield two separate fragments.
 */
package com.eldezo.driverApp.baseapp.dialog;

import com.eldezo.driverApp.baseapp.core.base.BaseDialogFragment_MembersInjector;
import com.eldezo.driverApp.core.util.AnalyticsManager;
import com.eldezo.driverApp.core.util.featureflags.FeatureFlagsProvider;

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
public final class SuccessDialogFragment_Factory implements Factory<SuccessDialogFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<FeatureFlagsProvider> featureFlagsProvider;

  private SuccessDialogFragment_Factory(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FeatureFlagsProvider> featureFlagsProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public SuccessDialogFragment get() {
    // Construction has to come first because the injector writes into an existing instance, so the
    // fragment's constructor runs before either dependency is set.
    SuccessDialogFragment instance = newInstance();
    BaseDialogFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseDialogFragment_MembersInjector.injectFeatureFlagsProvider(instance, featureFlagsProvider.get());
    return instance;
  }

  public static SuccessDialogFragment_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FeatureFlagsProvider> featureFlagsProvider) {
    return new SuccessDialogFragment_Factory(analyticsManagerProvider, featureFlagsProvider);
  }

  // Public so a caller can get a bare fragment, but nothing here sets its analytics or
  // feature-flag dependency until an injector is applied.
  public static SuccessDialogFragment newInstance() {
    return new SuccessDialogFragment();
  }
}
