/*
 * Provides LargeGalleryAdapter objects with no dependencies; one static factory is shared by all
 * callers of create, but get delegates to provideInstance, and it and newLargeGalleryAdapter both
 * build a new adapter per call.
 */
package com.eldezo.driverApp.checkout.ui;

import dagger.internal.Factory;

public final class LargeGalleryAdapter_Factory implements Factory<LargeGalleryAdapter> {
  private static final LargeGalleryAdapter_Factory INSTANCE = new LargeGalleryAdapter_Factory();

  @Override
  public LargeGalleryAdapter get() {
    return provideInstance();
  }

  public static LargeGalleryAdapter provideInstance() {
    return new LargeGalleryAdapter();
  }

  public static LargeGalleryAdapter_Factory create() {
    return INSTANCE;
  }

  public static LargeGalleryAdapter newLargeGalleryAdapter() {
    return new LargeGalleryAdapter();
  }
}
