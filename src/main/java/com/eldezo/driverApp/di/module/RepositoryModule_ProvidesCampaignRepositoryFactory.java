/*
 * Maps the CampaignRepository interface to the object that
 * RepositoryModule.providesCampaignRepository builds from a CampaignRepositoryImpl supplied by
 * repositoryProvider. Nothing is cached in this class: every get() asks the provider again and
 * reruns the module method, and a null result becomes a NullPointerException.
 */
package com.eldezo.driverApp.di.module;

import com.eldezo.driverApp.data.repository.CampaignRepository;
import com.eldezo.driverApp.data.repository.impl.CampaignRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesCampaignRepositoryFactory implements Factory<CampaignRepository> {
  private final RepositoryModule module;

  private final Provider<CampaignRepositoryImpl> repositoryProvider;

  public RepositoryModule_ProvidesCampaignRepositoryFactory(RepositoryModule module,
      Provider<CampaignRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Goes through provideInstance, which resolves the provider first and only then calls the module
   * method with the resolved object.
   */
  @Override
  public CampaignRepository get() {
    return provideInstance(module, repositoryProvider);
  }

  public static CampaignRepository provideInstance(RepositoryModule module,
      Provider<CampaignRepositoryImpl> repositoryProvider) {
    return proxyProvidesCampaignRepository(module, repositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor; it keeps both arguments for later get() calls.
   */
  public static RepositoryModule_ProvidesCampaignRepositoryFactory create(RepositoryModule module,
      Provider<CampaignRepositoryImpl> repositoryProvider) {
    return new RepositoryModule_ProvidesCampaignRepositoryFactory(module, repositoryProvider);
  }

  public static CampaignRepository proxyProvidesCampaignRepository(RepositoryModule instance,
      CampaignRepositoryImpl repository) {
    return Preconditions.checkNotNull(instance.providesCampaignRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
