/*
 * Supplies OptionalAddOnsAdapter objects to Dagger. The adapter has no dependencies, so create()
 * hands out one shared factory, and each get() builds a fresh adapter through newInstance().
 */
package com.eldezo.driverApp.frictionfree.osl.startsession.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OptionalAddOnsAdapter_Factory implements Factory<OptionalAddOnsAdapter> {
  @Override
  public OptionalAddOnsAdapter get() {
    return newInstance();
  }

  public static OptionalAddOnsAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OptionalAddOnsAdapter newInstance() {
    return new OptionalAddOnsAdapter();
  }

  /**
   * The JVM sets INSTANCE the first time create() touches this holder, so the factory is built
   * lazily and exactly once without locking.
   */
  private static final class InstanceHolder {
    static final OptionalAddOnsAdapter_Factory INSTANCE = new OptionalAddOnsAdapter_Factory();
  }
}
