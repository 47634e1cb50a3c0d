/*
 * Supplies new GalleryAdapter instances through Dagger's Factory interface: the factory holds no
 * state, so create shares one static instance, while get and newGalleryAdapter each construct a
 * fresh adapter.
 */
package com.eldezo.driverApp.parkingpass.ui;

import dagger.internal.Factory;

public final class GalleryAdapter_Factory implements Factory<GalleryAdapter> {
  private static final GalleryAdapter_Factory INSTANCE = new GalleryAdapter_Factory();

  @Override
  public GalleryAdapter get() {
    return provideInstance();
  }

  public static GalleryAdapter provideInstance() {
    return new GalleryAdapter();
  }

  public static GalleryAdapter_Factory create() {
    return INSTANCE;
  }

  public static GalleryAdapter newGalleryAdapter() {
    return new GalleryAdapter();
  }
}
