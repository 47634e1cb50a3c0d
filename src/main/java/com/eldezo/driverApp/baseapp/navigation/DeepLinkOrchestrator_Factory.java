/*
 * Creates DeepLinkOrchestrator instances that need no dependencies. create returns a single shared
 * factory object kept in a holder class that is initialised lazily. The Singleton scope is
 * recorded as metadata, but get itself builds a new orchestrator on every call.
 */
package com.eldezo.driverApp.baseapp.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeepLinkOrchestrator_Factory implements Factory<DeepLinkOrchestrator> {
  @Override
  public DeepLinkOrchestrator get() {
    return newInstance();
  }

  public static DeepLinkOrchestrator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DeepLinkOrchestrator newInstance() {
    return new DeepLinkOrchestrator();
  }

  // INSTANCE is built when InstanceHolder is first touched, and the JVM's class-initialisation
  // rules make this thread-safe without explicit locking.
  private static final class InstanceHolder {
    static final DeepLinkOrchestrator_Factory INSTANCE = new DeepLinkOrchestrator_Factory();
  }
}
