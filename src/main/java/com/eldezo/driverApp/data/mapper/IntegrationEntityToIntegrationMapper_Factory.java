/*
 * Creates IntegrationEntityToIntegrationMapper objects for Dagger. The factory needs no providers
 * because the mapper is built with no arguments, so a single shared factory is enough, and each
 * get() returns a new mapper.
 */
package com.eldezo.driverApp.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class IntegrationEntityToIntegrationMapper_Factory implements Factory<IntegrationEntityToIntegrationMapper> {
  @Override
  public IntegrationEntityToIntegrationMapper get() {
    return newInstance();
  }

  public static IntegrationEntityToIntegrationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IntegrationEntityToIntegrationMapper newInstance() {
    return new IntegrationEntityToIntegrationMapper();
  }

  /**
   * The nested holder class makes the JVM build INSTANCE on first use by create(), and only once.
   */
  private static final class InstanceHolder {
    static final IntegrationEntityToIntegrationMapper_Factory INSTANCE = new IntegrationEntityToIntegrationMapper_Factory();
  }
}
