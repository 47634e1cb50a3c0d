/*
 * Creates StaticFeatureFlagsImpl, which needs no dependencies. create hands out one shared
 * factory, while get still builds a new instance on each call.
 */
package com.eldezo.driverApp.baseapp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StaticFeatureFlagsImpl_Factory implements Factory<StaticFeatureFlagsImpl> {
  @Override
  public StaticFeatureFlagsImpl get() {
    return newInstance();
  }

  public static StaticFeatureFlagsImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StaticFeatureFlagsImpl newInstance() {
    return new StaticFeatureFlagsImpl();
  }

  /**
   * The holder class delays building the shared factory until create is first called, and Java
   * class initialization makes that lazy setup happen only once.
   */
  private static final class InstanceHolder {
    static final StaticFeatureFlagsImpl_Factory INSTANCE = new StaticFeatureFlagsImpl_Factory();
  }
}
