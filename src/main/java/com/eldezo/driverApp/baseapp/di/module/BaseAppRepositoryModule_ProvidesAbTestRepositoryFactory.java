/*
 * Publishes an AbTestRepositoryImpl under the AbTestRepository type. get resolves the
 * implementation from its provider and passes it through
 * BaseAppRepositoryModule.providesAbTestRepository, whose result is what callers of the interface
 * receive.
 */
package com.eldezo.driverApp.baseapp.di.module;

import com.eldezo.driverApp.baseapp.abtest.AbTestRepository;
import com.eldezo.driverApp.baseapp.abtest.AbTestRepositoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Records Singleton scope as metadata; the factory itself keeps no repository between calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseAppRepositoryModule_ProvidesAbTestRepositoryFactory implements Factory<AbTestRepository> {
  private final BaseAppRepositoryModule module;

  private final Provider<AbTestRepositoryImpl> repositoryProvider;

  private BaseAppRepositoryModule_ProvidesAbTestRepositoryFactory(BaseAppRepositoryModule module,
      Provider<AbTestRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AbTestRepository get() {
    // Each call fetches the implementation anew from its provider before the module sees it.
    return providesAbTestRepository(module, repositoryProvider.get());
  }

  public static BaseAppRepositoryModule_ProvidesAbTestRepositoryFactory create(
      BaseAppRepositoryModule module, Provider<AbTestRepositoryImpl> repositoryProvider) {
    return new BaseAppRepositoryModule_ProvidesAbTestRepositoryFactory(module, repositoryProvider);
  }

  public static AbTestRepository providesAbTestRepository(BaseAppRepositoryModule instance,
      AbTestRepositoryImpl repository) {
    // Rejects a null repository from the module method with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesAbTestRepository(repository));
  }
}
