/*
 * Supplies VersionCheckRepository by taking a VersionCheckRepositoryImpl from repositoryProvider
 * and passing it to RepositoryModule.providesVersionCheckRepository. The module and provider are
 * captured once, in the constructor or create(). Each later get() resolves the provider, calls the
 * module method and null-checks the result, so the factory holds no state beyond those two
 * references.
 */
package com.eldezo.driverApp.di.module;

import com.eldezo.driverApp.data.repository.VersionCheckRepository;
import com.eldezo.driverApp.data.repository.impl.VersionCheckRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesVersionCheckRepositoryFactory implements Factory<VersionCheckRepository> {
  private final RepositoryModule module;

  private final Provider<VersionCheckRepositoryImpl> repositoryProvider;

  public RepositoryModule_ProvidesVersionCheckRepositoryFactory(RepositoryModule module,
      Provider<VersionCheckRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VersionCheckRepository get() {
    return provideInstance(module, repositoryProvider);
  }

  /**
   * The provider is resolved before the module is called, so an exception thrown by the provider
   * surfaces before any module code runs.
   */
  public static VersionCheckRepository provideInstance(RepositoryModule module,
      Provider<VersionCheckRepositoryImpl> repositoryProvider) {
    return proxyProvidesVersionCheckRepository(module, repositoryProvider.get());
  }

  public static RepositoryModule_ProvidesVersionCheckRepositoryFactory create(
      RepositoryModule module,
      Provider<VersionCheckRepositoryImpl> repositoryProvider) {
    return new RepositoryModule_ProvidesVersionCheckRepositoryFactory(module, repositoryProvider);
  }

  /**
   * A null from the module method becomes a NullPointerException here.
   */
  public static VersionCheckRepository proxyProvidesVersionCheckRepository(RepositoryModule instance,
      VersionCheckRepositoryImpl repository) {
    return Preconditions.checkNotNull(instance.providesVersionCheckRepository(repository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
