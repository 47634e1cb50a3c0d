/*
 * Supplies IntegrationToIntegrationEntityMapper instances to Dagger through one shared, lazily
 * built factory. The mapper's constructor is argument-free, so get() simply delegates to
 * newInstance() and yields a new object each time.
 */
package com.eldezo.driverApp.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IntegrationToIntegrationEntityMapper_Factory implements Factory<IntegrationToIntegrationEntityMapper> {
  @Override
  public IntegrationToIntegrationEntityMapper get() {
    return newInstance();
  }

  public static IntegrationToIntegrationEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IntegrationToIntegrationEntityMapper newInstance() {
    return new IntegrationToIntegrationEntityMapper();
  }

  /**
   * The JVM initializes this class once, when create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final IntegrationToIntegrationEntityMapper_Factory INSTANCE = new IntegrationToIntegrationEntityMapper_Factory();
  }
}
