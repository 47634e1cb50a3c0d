/*
 * Provides CoordinatesToCoordinatesModelMapper objects through the Factory interface; the mapper
 * takes no constructor arguments, so the factory holds no state.
 */
package com.eldezo.driverApp.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CoordinatesToCoordinatesModelMapper_Factory implements Factory<CoordinatesToCoordinatesModelMapper> {
  @Override
  public CoordinatesToCoordinatesModelMapper get() {
    // Returns a new mapper on each call.
    return newInstance();
  }

  public static CoordinatesToCoordinatesModelMapper_Factory create() {
    // Repeated calls return the identical factory, built once when the holder class initializes.
    return InstanceHolder.INSTANCE;
  }

  public static CoordinatesToCoordinatesModelMapper newInstance() {
    return new CoordinatesToCoordinatesModelMapper();
  }

  private static final class InstanceHolder {
    static final CoordinatesToCoordinatesModelMapper_Factory INSTANCE = new CoordinatesToCoordinatesModelMapper_Factory();
  }
}
