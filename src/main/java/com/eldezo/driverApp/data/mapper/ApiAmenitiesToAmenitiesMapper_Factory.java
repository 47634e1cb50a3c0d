/*
 * Produces ApiAmenitiesToAmenitiesMapper objects through the Factory interface; it needs no
 * inputs, so one shared factory serves every caller.
 */
package com.eldezo.driverApp.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ApiAmenitiesToAmenitiesMapper_Factory implements Factory<ApiAmenitiesToAmenitiesMapper> {
  @Override
  public ApiAmenitiesToAmenitiesMapper get() {
    // Returns a new mapper on every call; the factory keeps no reference to it.
    return newInstance();
  }

  public static ApiAmenitiesToAmenitiesMapper_Factory create() {
    // Returns the same factory object on every call.
    return InstanceHolder.INSTANCE;
  }

  public static ApiAmenitiesToAmenitiesMapper newInstance() {
    return new ApiAmenitiesToAmenitiesMapper();
  }

  private static final class InstanceHolder {
    static final ApiAmenitiesToAmenitiesMapper_Factory INSTANCE = new ApiAmenitiesToAmenitiesMapper_Factory();
  }
}
