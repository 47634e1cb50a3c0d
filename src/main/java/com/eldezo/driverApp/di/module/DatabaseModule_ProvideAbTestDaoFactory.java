/*
 * Builds an AbTestDao by passing the AbTestDaoImpl from its provider into
 * DatabaseModule.provideAbTestDao. The call chain runs get(), then provideInstance, then
 * proxyProvideAbTestDao. Each step adds one thing: the stored fields, then the provider lookup,
 * then the null check.
 */
package com.eldezo.driverApp.di.module;

import com.eldezo.driverApp.database.abtest.AbTestDao;
import com.eldezo.driverApp.database.abtest.AbTestDaoImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideAbTestDaoFactory implements Factory<AbTestDao> {
  private final DatabaseModule module;

  private final Provider<AbTestDaoImpl> abTestProvider;

  public DatabaseModule_ProvideAbTestDaoFactory(DatabaseModule module,
      Provider<AbTestDaoImpl> abTestProvider) {
    this.module = module;
    this.abTestProvider = abTestProvider;
  }

  @Override
  public AbTestDao get() {
    return provideInstance(module, abTestProvider);
  }

  public static AbTestDao provideInstance(DatabaseModule module,
      Provider<AbTestDaoImpl> abTestProvider) {
    // There is one provider lookup per call. Whether that yields a fresh AbTestDaoImpl depends on
    // the provider's own scoping.
    return proxyProvideAbTestDao(module, abTestProvider.get());
  }

  public static DatabaseModule_ProvideAbTestDaoFactory create(DatabaseModule module,
      Provider<AbTestDaoImpl> abTestProvider) {
    return new DatabaseModule_ProvideAbTestDaoFactory(module, abTestProvider);
  }

  public static AbTestDao proxyProvideAbTestDao(DatabaseModule instance,
      AbTestDaoImpl abTestDaoImpl) {
    // A null from provideAbTestDao throws NullPointerException here.
    return Preconditions.checkNotNull(instance.provideAbTestDao(abTestDaoImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
