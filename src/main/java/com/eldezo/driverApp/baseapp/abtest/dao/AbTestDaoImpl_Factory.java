/*
 * Produces AbTestDaoImpl from a Context provider. get looks up the context on each call and builds
 * a new DAO through newInstance, which can also be called directly with a context.
 */
package com.eldezo.driverApp.baseapp.abtest.dao;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AbTestDaoImpl_Factory implements Factory<AbTestDaoImpl> {
  private final Provider<Context> contextProvider;

  private AbTestDaoImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AbTestDaoImpl get() {
    // Nothing is cached, so two get calls yield two separate DAOs.
    return newInstance(contextProvider.get());
  }

  public static AbTestDaoImpl_Factory create(Provider<Context> contextProvider) {
    return new AbTestDaoImpl_Factory(contextProvider);
  }

  public static AbTestDaoImpl newInstance(Context context) {
    return new AbTestDaoImpl(context);
  }
}
