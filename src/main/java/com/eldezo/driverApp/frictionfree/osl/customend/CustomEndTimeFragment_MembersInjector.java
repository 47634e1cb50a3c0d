/*
 * Fills a CustomEndTimeFragment's injected fields from three Dagger providers. injectMembers sets
 * the analytics manager and feature flags through the base fragment's injector, then sets the
 * presenter through this class's static setter. Each provider's get runs once per injectMembers
 * call, so whether fragments share instances depends only on how each provider is scoped.
 */
package com.eldezo.driverApp.frictionfree.osl.customend;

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
public final class CustomEndTimeFragment_MembersInjector implements MembersInjector<CustomEndTimeFragment> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<FeatureFlagsProvider> featureFlagsProvider;

  private final Provider<CustomEndTimeContract.Presenter> presenterProvider;

  private CustomEndTimeFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FeatureFlagsProvider> featureFlagsProvider,
      Provider<CustomEndTimeContract.Presenter> presenterProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * The fields inherited from the base class are set before the presenter. This follows the
   * superclass-first order that the base injector's own static setters expect.
   */
  @Override
  public void injectMembers(CustomEndTimeFragment instance) {
    BaseFragment_MembersInjector.injectAnalyticsManager(instance, analyticsManagerProvider.get());
    BaseFragment_MembersInjector.injectFeatureFlagsProvider(instance, featureFlagsProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Only stores the providers and calls none of them, so no dependency is resolved until
   * injectMembers runs.
   */
  public static MembersInjector<CustomEndTimeFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FeatureFlagsProvider> featureFlagsProvider,
      Provider<CustomEndTimeContract.Presenter> presenterProvider) {
    return new CustomEndTimeFragment_MembersInjector(analyticsManagerProvider, featureFlagsProvider, presenterProvider);
  }

  /**
   * Assigns the field directly, so the presenter field must stay visible to this package. The
   * annotation records which field this setter fills.
   */
  @InjectedFieldSignature("com.eldezo.driverApp.frictionfree.osl.customend.CustomEndTimeFragment.presenter")
  public static void injectPresenter(CustomEndTimeFragment instance,
      CustomEndTimeContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
