/*
 * Supplies StpIntegrationModelToStpIntegrationMapper objects. The mapper needs no collaborators,
 * so the factory carries no fields; create() returns its single shared instance, and get() returns
 * a new mapper on each call.
 */
package com.eldezo.driverApp.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StpIntegrationModelToStpIntegrationMapper_Factory implements Factory<StpIntegrationModelToStpIntegrationMapper> {
  @Override
  public StpIntegrationModelToStpIntegrationMapper get() {
    return newInstance();
  }

  public static StpIntegrationModelToStpIntegrationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Callable directly, bypassing the factory, with the same effect as get().
   */
  public static StpIntegrationModelToStpIntegrationMapper newInstance() {
    return new StpIntegrationModelToStpIntegrationMapper();
  }

  private static final class InstanceHolder {
    static final StpIntegrationModelToStpIntegrationMapper_Factory INSTANCE = new StpIntegrationModelToStpIntegrationMapper_Factory();
  }
}
