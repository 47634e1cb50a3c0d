/*
 * Provides PhotoEntityToPhotoMapper instances for dependency injection. The mapper has no
 * dependencies, so create returns one shared factory, and each get call builds a new mapper.
 */
package com.eldezo.driverApp.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhotoEntityToPhotoMapper_Factory implements Factory<PhotoEntityToPhotoMapper> {
  @Override
  public PhotoEntityToPhotoMapper get() {
    return newInstance();
  }

  public static PhotoEntityToPhotoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhotoEntityToPhotoMapper newInstance() {
    return new PhotoEntityToPhotoMapper();
  }

  /**
   * INSTANCE is created only when create first loads this holder class.
   */
  private static final class InstanceHolder {
    static final PhotoEntityToPhotoMapper_Factory INSTANCE = new PhotoEntityToPhotoMapper_Factory();
  }
}
