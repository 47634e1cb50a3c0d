/*
 * Creates ParseDeepLinkUseCase objects for Dagger from providers of an analytics manager, a
 * campaign repository, static feature flags and a supplier of ZonedDateTime values. create keeps
 * the four providers, get pulls one value from each, and newInstance passes them to the
 * constructor, so every get builds a new use case.
 */
package com.eldezo.driverApp.data.usecase;

import androidx.core.util.Supplier;

import com.eldezo.driverApp.core.util.AnalyticsManager;
import com.eldezo.driverApp.core.util.featureflags.StaticFeatureFlags;
import com.eldezo.driverApp.data.repository.CampaignRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.time.ZonedDateTime;

/**
 * No scope or qualifier is recorded, so the Supplier<ZonedDateTime> binding is matched by its full
 * generic type.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ParseDeepLinkUseCase_Factory implements Factory<ParseDeepLinkUseCase> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<CampaignRepository> campaignRepositoryProvider;

  private final Provider<StaticFeatureFlags> staticFeatureFlagsProvider;

  // The provider yields the supplier object itself, not a time. get passes that supplier on, so
  // the use case can read the current time whenever it calls it, rather than getting one value
  // fixed when the factory ran.
  private final Provider<Supplier<ZonedDateTime>> zonedDateTimeSupplierProvider;

  private ParseDeepLinkUseCase_Factory(Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CampaignRepository> campaignRepositoryProvider,
      Provider<StaticFeatureFlags> staticFeatureFlagsProvider,
      Provider<Supplier<ZonedDateTime>> zonedDateTimeSupplierProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.campaignRepositoryProvider = campaignRepositoryProvider;
    this.staticFeatureFlagsProvider = staticFeatureFlagsProvider;
    this.zonedDateTimeSupplierProvider = zonedDateTimeSupplierProvider;
  }

  @Override
  public ParseDeepLinkUseCase get() {
    // Providers are asked in argument order, left to right; if an earlier one throws, the later
    // ones are not called.
    return newInstance(analyticsManagerProvider.get(), campaignRepositoryProvider.get(), staticFeatureFlagsProvider.get(), zonedDateTimeSupplierProvider.get());
  }

  public static ParseDeepLinkUseCase_Factory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<CampaignRepository> campaignRepositoryProvider,
      Provider<StaticFeatureFlags> staticFeatureFlagsProvider,
      Provider<Supplier<ZonedDateTime>> zonedDateTimeSupplierProvider) {
    return new ParseDeepLinkUseCase_Factory(analyticsManagerProvider, campaignRepositoryProvider, staticFeatureFlagsProvider, zonedDateTimeSupplierProvider);
  }

  // Parameter order matches the ParseDeepLinkUseCase constructor; callers may pass any
  // Supplier<ZonedDateTime>, for example one that always returns the same time.
  public static ParseDeepLinkUseCase newInstance(AnalyticsManager analyticsManager,
      CampaignRepository campaignRepository, StaticFeatureFlags staticFeatureFlags,
      Supplier<ZonedDateTime> zonedDateTimeSupplier) {
    return new ParseDeepLinkUseCase(analyticsManager, campaignRepository, staticFeatureFlags, zonedDateTimeSupplier);
  }
}
