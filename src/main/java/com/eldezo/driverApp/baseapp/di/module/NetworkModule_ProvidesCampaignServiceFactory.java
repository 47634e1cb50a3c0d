/*
 * Supplies a CampaignService by calling NetworkModule.providesCampaignService, which takes no
 * arguments, and refuses a null result.
 */
package com.eldezo.driverApp.baseapp.di.module;

import com.seltenex.android.sdk.campaign.CampaignService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The scope and qualifier metadata are empty. get() calls the module again on each request and
 * stores no result in this factory.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvidesCampaignServiceFactory implements Factory<CampaignService> {
  private final NetworkModule module;

  @Override
  public CampaignService get() {
    return providesCampaignService(module);
  }

  private NetworkModule_ProvidesCampaignServiceFactory(NetworkModule module) {
    this.module = module;
  }

  // create only keeps the module reference for later get() calls.
  public static NetworkModule_ProvidesCampaignServiceFactory create(NetworkModule module) {
    return new NetworkModule_ProvidesCampaignServiceFactory(module);
  }

  public static CampaignService providesCampaignService(NetworkModule instance) {
    // A null from the module method is turned into a NullPointerException by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.providesCampaignService());
  }
}
