/*
 * Provides a CampaignApiService by resolving a Retrofit from a provider and passing it to the held
 * NetworkModule's providesCampaignApiService. get() delegates to provideInstance, which delegates
 * to proxyProvidesCampaignApiService. That method is where a null result is turned into a
 * NullPointerException.
 */
package com.eldezo.driverApp.di.module;

import com.eldezo.driverApp.network.api.CampaignApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvidesCampaignApiServiceFactory implements Factory<CampaignApiService> {
  private final NetworkModule module;

  /**
   * This provider is read only inside provideInstance, one resolution per request.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvidesCampaignApiServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CampaignApiService get() {
    return provideInstance(module, retrofitProvider);
  }

  public static CampaignApiService provideInstance(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return proxyProvidesCampaignApiService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvidesCampaignApiServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvidesCampaignApiServiceFactory(module, retrofitProvider);
  }

  /**
   * A null from the module stops here with the quoted message, so injected fields never receive
   * null.
   */
  public static CampaignApiService proxyProvidesCampaignApiService(NetworkModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.providesCampaignApiService(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
