/*
 * Builds PurchaseOptionsToAmenitiesMapper objects, each wired with an
 * ApiAmenitiesToAmenitiesMapper taken from a stored provider. create() wraps that provider in a
 * new factory. Each get() asks the provider for an amenities mapper and passes it to
 * newInstance().
 */
package com.eldezo.driverApp.data.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PurchaseOptionsToAmenitiesMapper_Factory implements Factory<PurchaseOptionsToAmenitiesMapper> {
  /**
   * Holds the only dependency. It is read once per get() call.
   */
  private final Provider<ApiAmenitiesToAmenitiesMapper> apiAmenitiesMapperProvider;

  @Override
  public PurchaseOptionsToAmenitiesMapper get() {
    // One get() on this factory triggers exactly one get() on the amenities provider.
    return newInstance(apiAmenitiesMapperProvider.get());
  }

  private PurchaseOptionsToAmenitiesMapper_Factory(
      Provider<ApiAmenitiesToAmenitiesMapper> apiAmenitiesMapperProvider) {
    this.apiAmenitiesMapperProvider = apiAmenitiesMapperProvider;
  }

  public static PurchaseOptionsToAmenitiesMapper_Factory create(
      Provider<ApiAmenitiesToAmenitiesMapper> apiAmenitiesMapperProvider) {
    return new PurchaseOptionsToAmenitiesMapper_Factory(apiAmenitiesMapperProvider);
  }

  /**
   * Lets callers build the mapper directly from an amenities mapper they already hold.
   */
  public static PurchaseOptionsToAmenitiesMapper newInstance(
      ApiAmenitiesToAmenitiesMapper apiAmenitiesMapper) {
    return new PurchaseOptionsToAmenitiesMapper(apiAmenitiesMapper);
  }
}
