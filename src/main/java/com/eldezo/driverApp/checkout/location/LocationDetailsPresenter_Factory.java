/*
 * Builds LocationDetailsPresenter objects from a DirectionsRepository and a SellerRepository. get
 * and provideInstance read both repositories from their Providers on every call and construct a
 * new presenter, create wraps two providers in a factory, and newLocationDetailsPresenter takes
 * repositories that are already in hand.
 */
package com.eldezo.driverApp.checkout.location;

import com.eldezo.driverApp.data.repository.DirectionsRepository;
import com.eldezo.driverApp.data.repository.SellerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationDetailsPresenter_Factory implements Factory<LocationDetailsPresenter> {
  private final Provider<DirectionsRepository> directionsRepositoryProvider;

  private final Provider<SellerRepository> sellerRepositoryProvider;

  public LocationDetailsPresenter_Factory(
      Provider<DirectionsRepository> directionsRepositoryProvider,
      Provider<SellerRepository> sellerRepositoryProvider) {
    this.directionsRepositoryProvider = directionsRepositoryProvider;
    this.sellerRepositoryProvider = sellerRepositoryProvider;
  }

  @Override
  public LocationDetailsPresenter get() {
    return provideInstance(directionsRepositoryProvider, sellerRepositoryProvider);
  }

  public static LocationDetailsPresenter provideInstance(
      Provider<DirectionsRepository> directionsRepositoryProvider,
      Provider<SellerRepository> sellerRepositoryProvider) {
    // Directions is read before seller, matching the constructor's parameter order; both providers
    // are queried on every call.
    return new LocationDetailsPresenter(directionsRepositoryProvider.get(), sellerRepositoryProvider.get());
  }

  public static LocationDetailsPresenter_Factory create(
      Provider<DirectionsRepository> directionsRepositoryProvider,
      Provider<SellerRepository> sellerRepositoryProvider) {
    return new LocationDetailsPresenter_Factory(directionsRepositoryProvider, sellerRepositoryProvider);
  }

  /**
   * Skips the providers entirely, so the caller owns fetching and null-checking both repositories.
   */
  public static LocationDetailsPresenter newLocationDetailsPresenter(
      DirectionsRepository directionsRepository, SellerRepository sellerRepository) {
    return new LocationDetailsPresenter(directionsRepository, sellerRepository);
  }
}
