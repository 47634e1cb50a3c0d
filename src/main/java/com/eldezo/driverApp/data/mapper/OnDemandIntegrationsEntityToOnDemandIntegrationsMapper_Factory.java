/*
 * Creates OnDemandIntegrationsEntityToOnDemandIntegrationsMapper instances for dependency
 * injection. The mapper takes no constructor arguments, so the factory holds no state and create
 * returns one shared factory instance. Each get call on that shared factory still builds a new
 * mapper through newInstance.
 */
package com.eldezo.driverApp.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnDemandIntegrationsEntityToOnDemandIntegrationsMapper_Factory implements
    Factory<OnDemandIntegrationsEntityToOnDemandIntegrationsMapper> {
  @Override
  public OnDemandIntegrationsEntityToOnDemandIntegrationsMapper get() {
    return newInstance();
  }

  public static OnDemandIntegrationsEntityToOnDemandIntegrationsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OnDemandIntegrationsEntityToOnDemandIntegrationsMapper newInstance() {
    return new OnDemandIntegrationsEntityToOnDemandIntegrationsMapper();
  }

  /**
   * The JVM initialises this nested class, and so builds INSTANCE, the first time create touches
   * it, and it runs that initialisation only once even if create is called concurrently.
   */
  private static final class InstanceHolder {
    static final OnDemandIntegrationsEntityToOnDemandIntegrationsMapper_Factory INSTANCE = new OnDemandIntegrationsEntityToOnDemandIntegrationsMapper_Factory();
  }
}
