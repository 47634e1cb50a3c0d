/*
 * Dagger factory for CampaignRepositoryImpl, built from a CampaignService and a CrashReporter.
 * create() keeps a provider for each, and every get() resolves both and calls newInstance(), which
 * invokes the constructor, so a new repository results each time.
 */
package com.eldezo.driverApp.data.repository.impl;

import com.seltenex.android.sdk.campaign.CampaignService;
import com.eldezo.driverApp.core.util.CrashReporter;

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
public final class CampaignRepositoryImpl_Factory implements Factory<CampaignRepositoryImpl> {
  private final Provider<CampaignService> campaignServiceProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  // Private so callers go through create().
  private CampaignRepositoryImpl_Factory(Provider<CampaignService> campaignServiceProvider,
      Provider<CrashReporter> crashReporterProvider) {
    this.campaignServiceProvider = campaignServiceProvider;
    this.crashReporterProvider = crashReporterProvider;
  }

  @Override
  public CampaignRepositoryImpl get() {
    // The service provider is called before the crash reporter provider; the factory keeps neither
    // result.
    return newInstance(campaignServiceProvider.get(), crashReporterProvider.get());
  }

  public static CampaignRepositoryImpl_Factory create(
      Provider<CampaignService> campaignServiceProvider,
      Provider<CrashReporter> crashReporterProvider) {
    return new CampaignRepositoryImpl_Factory(campaignServiceProvider, crashReporterProvider);
  }

  // Usable on its own to build the repository from instances already in hand.
  public static CampaignRepositoryImpl newInstance(CampaignService campaignService,
      CrashReporter crashReporter) {
    return new CampaignRepositoryImpl(campaignService, crashReporter);
  }
}
