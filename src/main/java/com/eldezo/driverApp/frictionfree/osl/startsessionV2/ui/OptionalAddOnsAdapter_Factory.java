/*
 * Supplies OptionalAddOnsAdapter objects to Dagger, which needs no dependencies to build them. One
 * shared factory object serves every create call, and each get call builds a new adapter through
 * newInstance.
 */
package com.eldezo.driverApp.frictionfree.osl.startsessionV2.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OptionalAddOnsAdapter_Factory implements Factory<OptionalAddOnsAdapter> {
  @Override
  public OptionalAddOnsAdapter get() {
    return newInstance();
  }

  public static OptionalAddOnsAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // Used by get and by callers that build the adapter without going through a factory object.
  public static OptionalAddOnsAdapter newInstance() {
    return new OptionalAddOnsAdapter();
  }

  // This holder class is initialized on the first create call, so the JVM builds the single
  // factory then, and only once.
  private static final class InstanceHolder {
    static final OptionalAddOnsAdapter_Factory INSTANCE = new OptionalAddOnsAdapter_Factory();
  }
}
