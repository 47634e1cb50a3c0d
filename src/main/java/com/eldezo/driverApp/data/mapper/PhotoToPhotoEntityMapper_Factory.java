/*
 * Provides PhotoToPhotoEntityMapper instances for dependency injection. The mapper has no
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
public final class PhotoToPhotoEntityMapper_Factory implements Factory<PhotoToPhotoEntityMapper> {
  @Override
  public PhotoToPhotoEntityMapper get() {
    return newInstance();
  }

  public static PhotoToPhotoEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PhotoToPhotoEntityMapper newInstance() {
    return new PhotoToPhotoEntityMapper();
  }

  /**
   * INSTANCE is created only when create first loads this holder class.
   */
  private static final class InstanceHolder {
    static final PhotoToPhotoEntityMapper_Factory INSTANCE = new PhotoToPhotoEntityMapper_Factory();
  }
}
