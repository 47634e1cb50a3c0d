/*
 * Provides LargeGalleryAdapter objects without dependencies. create returns a single shared
 * factory held in InstanceHolder, and every get builds a fresh adapter through newInstance, so
 * adapters are never reused between callers.
 */
package com.eldezo.driverApp.frictionfree.ui;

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
public final class LargeGalleryAdapter_Factory implements Factory<LargeGalleryAdapter> {
  @Override
  public LargeGalleryAdapter get() {
    return newInstance();
  }

  public static LargeGalleryAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  // Public so callers can build an adapter directly without going through the factory.
  public static LargeGalleryAdapter newInstance() {
    return new LargeGalleryAdapter();
  }

  private static final class InstanceHolder {
    static final LargeGalleryAdapter_Factory INSTANCE = new LargeGalleryAdapter_Factory();
  }
}
