/*
 * Exposes an AbTestDaoImpl under the AbTestDao type. get pulls the implementation from its
 * provider, and BaseAppDatabaseModule.provideAbTestDao turns it into the value injected wherever
 * AbTestDao is requested.
 */
package com.eldezo.driverApp.baseapp.di.module;

import com.eldezo.driverApp.baseapp.abtest.dao.AbTestDao;
import com.eldezo.driverApp.baseapp.abtest.dao.AbTestDaoImpl;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Singleton scope is metadata only; this factory caches nothing between get calls.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseAppDatabaseModule_ProvideAbTestDaoFactory implements Factory<AbTestDao> {
  private final BaseAppDatabaseModule module;

  private final Provider<AbTestDaoImpl> abTestProvider;

  private BaseAppDatabaseModule_ProvideAbTestDaoFactory(BaseAppDatabaseModule module,
      Provider<AbTestDaoImpl> abTestProvider) {
    this.module = module;
    this.abTestProvider = abTestProvider;
  }

  @Override
  public AbTestDao get() {
    // The implementation provider is consulted on each call, so its own scoping decides whether
    // the same object comes back.
    return provideAbTestDao(module, abTestProvider.get());
  }

  public static BaseAppDatabaseModule_ProvideAbTestDaoFactory create(BaseAppDatabaseModule module,
      Provider<AbTestDaoImpl> abTestProvider) {
    return new BaseAppDatabaseModule_ProvideAbTestDaoFactory(module, abTestProvider);
  }

  public static AbTestDao provideAbTestDao(BaseAppDatabaseModule instance, AbTestDaoImpl abTest) {
    // A null from the module method ends in NullPointerException, keeping the AbTestDao binding
    // non-null.
    return Preconditions.checkNotNullFromProvides(instance.provideAbTestDao(abTest));
  }
}
