/*
 * Supplies FrictionFreeLocationsAdapterV2 objects to Dagger through one shared factory object; get
 * builds a fresh adapter on every call because the constructor takes no arguments, while create
 * always returns the same factory.
 */
package com.eldezo.driverApp.homev2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FrictionFreeLocationsAdapterV2_Factory implements Factory<FrictionFreeLocationsAdapterV2> {
  @Override
  public FrictionFreeLocationsAdapterV2 get() {
    return newInstance();
  }

  public static FrictionFreeLocationsAdapterV2_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FrictionFreeLocationsAdapterV2 newInstance() {
    return new FrictionFreeLocationsAdapterV2();
  }

  // Holder idiom: the JVM creates INSTANCE only when create first touches this class, and class
  // initialization makes that creation happen once.
  private static final class InstanceHolder {
    static final FrictionFreeLocationsAdapterV2_Factory INSTANCE = new FrictionFreeLocationsAdapterV2_Factory();
  }
}
