/*
 * Builds FeatureFlagRepositoryImpl objects for Dagger from four providers: a Boolean, a String, a
 * feature flag API service and a FeatureFlagsProvider. create wraps the providers in a factory.
 * get resolves each provider and hands the values to newInstance. newInstance is where the
 * constructor is called, so its parameter order must match the constructor's. The qualifier
 * metadata records that at least one of these bindings carries a @Named qualifier.
 */
package com.eldezo.driverApp.data.repository.impl;

import com.eldezo.driverApp.core.util.featureflags.FeatureFlagsProvider;
import com.eldezo.driverApp.internalapi.api.FeatureFlagApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FeatureFlagRepositoryImpl_Factory implements Factory<FeatureFlagRepositoryImpl> {
  // Supplies a boxed Boolean, but newInstance takes a primitive boolean. If this provider returned
  // null, unboxing inside get would throw a NullPointerException before any repository is built.
  private final Provider<Boolean> isBestParkingProvider;

  private final Provider<String> featureFlagsEndpointProvider;

  private final Provider<FeatureFlagApiService> featureFlagApiServiceProvider;

  private final Provider<FeatureFlagsProvider> featureFlagsProvider;

  private FeatureFlagRepositoryImpl_Factory(Provider<Boolean> isBestParkingProvider,
      Provider<String> featureFlagsEndpointProvider,
      Provider<FeatureFlagApiService> featureFlagApiServiceProvider,
      Provider<FeatureFlagsProvider> featureFlagsProvider) {
    this.isBestParkingProvider = isBestParkingProvider;
    this.featureFlagsEndpointProvider = featureFlagsEndpointProvider;
    this.featureFlagApiServiceProvider = featureFlagApiServiceProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public FeatureFlagRepositoryImpl get() {
    // Each call queries every provider again and constructs a new repository, so nothing is cached
    // here. Java evaluates the arguments left to right, in constructor order.
    return newInstance(isBestParkingProvider.get(), featureFlagsEndpointProvider.get(), featureFlagApiServiceProvider.get(), featureFlagsProvider.get());
  }

  public static FeatureFlagRepositoryImpl_Factory create(
      Provider<Boolean> isBestParkingProvider, Provider<String> featureFlagsEndpointProvider,
      Provider<FeatureFlagApiService> featureFlagApiServiceProvider,
      Provider<FeatureFlagsProvider> featureFlagsProvider) {
    return new FeatureFlagRepositoryImpl_Factory(isBestParkingProvider, featureFlagsEndpointProvider, featureFlagApiServiceProvider, featureFlagsProvider);
  }

  public static FeatureFlagRepositoryImpl newInstance(boolean isBestParking,
      String featureFlagsEndpoint, FeatureFlagApiService featureFlagApiService,
      FeatureFlagsProvider featureFlagsProvider) {
    return new FeatureFlagRepositoryImpl(isBestParking, featureFlagsEndpoint, featureFlagApiService, featureFlagsProvider);
  }
}
