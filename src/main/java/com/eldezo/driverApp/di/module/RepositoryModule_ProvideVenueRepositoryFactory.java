/*
 * Resolves VenueRepository for Dagger by asking the provider for a VenueRepositoryImpl and passing
 * it through RepositoryModule.provideVenueRepository. The module and provider are fixed at
 * construction, so repeated get() calls reuse them but rerun the module method every time.
 */
package com.eldezo.driverApp.di.module;

import com.eldezo.driverApp.data.repository.VenueRepository;
import com.eldezo.driverApp.data.repository.impl.VenueRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvideVenueRepositoryFactory implements Factory<VenueRepository> {
  private final RepositoryModule module;

  private final Provider<VenueRepositoryImpl> repositoryProvider;

  public RepositoryModule_ProvideVenueRepositoryFactory(RepositoryModule module,
      Provider<VenueRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VenueRepository get() {
    return provideInstance(module, repositoryProvider);
  }

  public static VenueRepository provideInstance(RepositoryModule module,
      Provider<VenueRepositoryImpl> repositoryProvider) {
    return proxyProvideVenueRepository(module, repositoryProvider.get());
  }

  /**
   * Static counterpart to the constructor; both arguments are stored unchanged for later get()
   * calls.
   */
  public static RepositoryModule_ProvideVenueRepositoryFactory create(RepositoryModule module,
      Provider<VenueRepositoryImpl> repositoryProvider) {
    return new RepositoryModule_ProvideVenueRepositoryFactory(module, repositoryProvider);
  }

  /**
   * The returned value is checked for null before it leaves, so callers of this method never
   * receive null.
   */
  public static VenueRepository proxyProvideVenueRepository(RepositoryModule instance,
      VenueRepositoryImpl repository) {
    return Preconditions.checkNotNull(instance.provideVenueRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
