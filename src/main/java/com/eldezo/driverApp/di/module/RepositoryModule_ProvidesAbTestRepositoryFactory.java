/*
 * Produces the AbTestRepository binding: an AbTestRepositoryImpl from repositoryProvider is handed
 * to RepositoryModule.providesAbTestRepository, and that result is null-checked and returned.
 * get() delegates to the static provideInstance, which delegates to the static proxy method, so
 * all three routes share one code path.
 */
package com.eldezo.driverApp.di.module;

import com.eldezo.driverApp.data.repository.AbTestRepository;
import com.eldezo.driverApp.data.repository.impl.AbTestRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesAbTestRepositoryFactory implements Factory<AbTestRepository> {
  private final RepositoryModule module;

  /**
   * This provider is read on every get(), and its own scope decides how many implementation
   * objects exist.
   */
  private final Provider<AbTestRepositoryImpl> repositoryProvider;

  public RepositoryModule_ProvidesAbTestRepositoryFactory(RepositoryModule module,
      Provider<AbTestRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AbTestRepository get() {
    return provideInstance(module, repositoryProvider);
  }

  public static AbTestRepository provideInstance(RepositoryModule module,
      Provider<AbTestRepositoryImpl> repositoryProvider) {
    return proxyProvidesAbTestRepository(module, repositoryProvider.get());
  }

  public static RepositoryModule_ProvidesAbTestRepositoryFactory create(RepositoryModule module,
      Provider<AbTestRepositoryImpl> repositoryProvider) {
    return new RepositoryModule_ProvidesAbTestRepositoryFactory(module, repositoryProvider);
  }

  /**
   * Throws a NullPointerException with the message shown if the module method returns null.
   */
  public static AbTestRepository proxyProvidesAbTestRepository(RepositoryModule instance,
      AbTestRepositoryImpl repository) {
    return Preconditions.checkNotNull(instance.providesAbTestRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
