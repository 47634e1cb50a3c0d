package com.eldezo.driverApp.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Dependency-free mapper, so the factory keeps one shared instance and needs no fields.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnDemandIntegrationsToOnDemandIntegrationsEntityMapper_Factory implements
    Factory<OnDemandIntegrationsToOnDemandIntegrationsEntityMapper> {
  @Override
  public OnDemandIntegrationsToOnDemandIntegrationsEntityMapper get() {
    return newInstance();
  }

  public static OnDemandIntegrationsToOnDemandIntegrationsEntityMapper_Factory create() {
    // Always the same factory object; only the mapper from get() is freshly created per call.
    return InstanceHolder.INSTANCE;
  }

  public static OnDemandIntegrationsToOnDemandIntegrationsEntityMapper newInstance() {
    return new OnDemandIntegrationsToOnDemandIntegrationsEntityMapper();
  }

  /**
   * Lazily created on first create() call through JVM class initialisation, which is thread-safe.
   */
  private static final class InstanceHolder {
    static final OnDemandIntegrationsToOnDemandIntegrationsEntityMapper_Factory INSTANCE = new OnDemandIntegrationsToOnDemandIntegrationsEntityMapper_Factory();
  }
}
