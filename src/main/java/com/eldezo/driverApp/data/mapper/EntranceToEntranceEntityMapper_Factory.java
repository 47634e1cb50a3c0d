/*
 * Supplies EntranceToEntranceEntityMapper objects to Dagger. The mapper takes no dependencies, so
 * one shared factory serves every request, and each get() call builds a fresh mapper through
 * newInstance().
 */
package com.eldezo.driverApp.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EntranceToEntranceEntityMapper_Factory implements Factory<EntranceToEntranceEntityMapper> {
  @Override
  public EntranceToEntranceEntityMapper get() {
    return newInstance();
  }

  public static EntranceToEntranceEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EntranceToEntranceEntityMapper newInstance() {
    return new EntranceToEntranceEntityMapper();
  }

  /**
   * The JVM initializes this holder only when create() first reads INSTANCE, so the factory is
   * built lazily and exactly once.
   */
  private static final class InstanceHolder {
    static final EntranceToEntranceEntityMapper_Factory INSTANCE = new EntranceToEntranceEntityMapper_Factory();
  }
}
