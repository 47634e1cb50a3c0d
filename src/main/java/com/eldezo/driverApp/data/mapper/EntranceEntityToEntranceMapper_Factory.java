/*
 * Supplies EntranceEntityToEntranceMapper objects through the Factory interface, with one
 * stateless factory shared by all callers.
 */
package com.eldezo.driverApp.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EntranceEntityToEntranceMapper_Factory implements Factory<EntranceEntityToEntranceMapper> {
  @Override
  public EntranceEntityToEntranceMapper get() {
    // Delegates to newInstance, so a direct newInstance() call and get() give equivalent but
    // distinct mappers.
    return newInstance();
  }

  public static EntranceEntityToEntranceMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EntranceEntityToEntranceMapper newInstance() {
    return new EntranceEntityToEntranceMapper();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this once, on the first create().
     */
    static final EntranceEntityToEntranceMapper_Factory INSTANCE = new EntranceEntityToEntranceMapper_Factory();
  }
}
