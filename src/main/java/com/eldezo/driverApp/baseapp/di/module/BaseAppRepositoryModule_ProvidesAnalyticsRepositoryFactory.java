/*
 * Publishes an AnalyticsRepositoryImpl under the AnalyticsRepository type. get obtains the
 * implementation from its provider and BaseAppRepositoryModule.providesAnalyticsRepository returns
 * the value injected for the interface, in the same create, get and static provide pattern as the
 * other factories here.
 */
package com.eldezo.driverApp.baseapp.di.module;

import com.eldezo.driverApp.baseapp.analytics.AnalyticsRepository;
import com.eldezo.driverApp.baseapp.analytics.AnalyticsRepositoryImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope is recorded as metadata only; get caches nothing itself.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseAppRepositoryModule_ProvidesAnalyticsRepositoryFactory implements Factory<AnalyticsRepository> {
  private final BaseAppRepositoryModule module;

  private final Provider<AnalyticsRepositoryImpl> repositoryProvider;

  private BaseAppRepositoryModule_ProvidesAnalyticsRepositoryFactory(
      BaseAppRepositoryModule module, Provider<AnalyticsRepositoryImpl> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AnalyticsRepository get() {
    // The implementation is resolved on every call before being passed to the module.
    return providesAnalyticsRepository(module, repositoryProvider.get());
  }

  public static BaseAppRepositoryModule_ProvidesAnalyticsRepositoryFactory create(
      BaseAppRepositoryModule module, Provider<AnalyticsRepositoryImpl> repositoryProvider) {
    return new BaseAppRepositoryModule_ProvidesAnalyticsRepositoryFactory(module, repositoryProvider);
  }

  public static AnalyticsRepository providesAnalyticsRepository(BaseAppRepositoryModule instance,
      AnalyticsRepositoryImpl repository) {
    // A null return from the module method raises NullPointerException instead of reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(instance.providesAnalyticsRepository(repository));
  }
}
