/*
 * Dagger members injector that fills the two @Inject fields of
 * RecommendationAnalyticsBottomSheetDialogFragment. create builds it with one provider per field,
 * and it holds the providers rather than values. On injectMembers it draws a value from each
 * provider and writes it through the static inject methods, which assign the fields directly.
 */
package com.eldezo.driverApp.home.recommendations.recommendationdetail;

import com.eldezo.driverApp.core.util.AnalyticsManager;
import com.eldezo.driverApp.core.util.featureflags.FeatureFlagsProvider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RecommendationAnalyticsBottomSheetDialogFragment_MembersInjector implements MembersInjector<RecommendationAnalyticsBottomSheetDialogFragment> {
  /**
   * These are providers, not values: nothing is fetched until injectMembers runs.
   */
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<FeatureFlagsProvider> featureFlagsProvider;

  /**
   * Private, so create is the only way to build one.
   */
  private RecommendationAnalyticsBottomSheetDialogFragment_MembersInjector(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FeatureFlagsProvider> featureFlagsProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public void injectMembers(RecommendationAnalyticsBottomSheetDialogFragment instance) {
    // Both providers are queried on each call. An unscoped binding therefore yields fresh objects
    // for each injection.
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectFeatureFlagsProvider(instance, featureFlagsProvider.get());
  }

  public static MembersInjector<RecommendationAnalyticsBottomSheetDialogFragment> create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<FeatureFlagsProvider> featureFlagsProvider) {
    return new RecommendationAnalyticsBottomSheetDialogFragment_MembersInjector(analyticsManagerProvider, featureFlagsProvider);
  }

  /**
   * Assigns the field directly, so the field must stay non-private under this exact name.
   */
  @InjectedFieldSignature("com.eldezo.driverApp.home.recommendations.recommendationdetail.RecommendationAnalyticsBottomSheetDialogFragment.analyticsManager")
  public static void injectAnalyticsManager(RecommendationAnalyticsBottomSheetDialogFragment instance,
      AnalyticsManager analyticsManager) {
    // Works because a Kotlin lateinit property exposes its backing field with the setter's
    // visibility, which here is public.
    instance.analyticsManager = analyticsManager;
  }

  @InjectedFieldSignature("com.eldezo.driverApp.home.recommendations.recommendationdetail.RecommendationAnalyticsBottomSheetDialogFragment.featureFlagsProvider")
  public static void injectFeatureFlagsProvider(RecommendationAnalyticsBottomSheetDialogFragment instance,
      FeatureFlagsProvider featureFlagsProvider) {
    // The flags field gets the same direct write; analytics is set first, but neither assignment
    // depends on the other.
    instance.featureFlagsProvider = featureFlagsProvider;
  }
}
