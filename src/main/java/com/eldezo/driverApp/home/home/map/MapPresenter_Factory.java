/*
 * Produces MapPresenter instances from five dependencies, each reached through a provider: user
 * location, quotes, geocoding, directions and a Filters value. The constructor or create stores
 * the providers. get() passes them to the static provideInstance, which resolves each one and
 * calls the presenter's constructor, so each get() returns a new presenter. newMapPresenter does
 * the same with values the caller has already resolved.
 */
package com.eldezo.driverApp.home.home.map;

import com.eldezo.driverApp.data.manager.UserLocationManager;
import com.eldezo.driverApp.data.repository.DirectionsRepository;
import com.eldezo.driverApp.data.repository.GeocodeRepository;
import com.eldezo.driverApp.data.repository.QuoteRepository;
import com.eldezo.driverApp.model.Filters;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapPresenter_Factory implements Factory<MapPresenter> {
  private final Provider<UserLocationManager> userLocationManagerProvider;

  private final Provider<QuoteRepository> quoteRepositoryProvider;

  private final Provider<GeocodeRepository> geocodeRepositoryProvider;

  private final Provider<DirectionsRepository> directionsRepositoryProvider;

  /**
   * Filters is also the sole dependency of FiltersDialogPresenter_Factory. Whether both presenters
   * receive the same Filters object depends on how this provider is bound, not on anything here.
   */
  private final Provider<Filters> filtersProvider;

  public MapPresenter_Factory(Provider<UserLocationManager> userLocationManagerProvider,
      Provider<QuoteRepository> quoteRepositoryProvider,
      Provider<GeocodeRepository> geocodeRepositoryProvider,
      Provider<DirectionsRepository> directionsRepositoryProvider,
      Provider<Filters> filtersProvider) {
    this.userLocationManagerProvider = userLocationManagerProvider;
    this.quoteRepositoryProvider = quoteRepositoryProvider;
    this.geocodeRepositoryProvider = geocodeRepositoryProvider;
    this.directionsRepositoryProvider = directionsRepositoryProvider;
    this.filtersProvider = filtersProvider;
  }

  @Override
  public MapPresenter get() {
    return provideInstance(userLocationManagerProvider, quoteRepositoryProvider, geocodeRepositoryProvider, directionsRepositoryProvider, filtersProvider);
  }

  public static MapPresenter provideInstance(
      Provider<UserLocationManager> userLocationManagerProvider,
      Provider<QuoteRepository> quoteRepositoryProvider,
      Provider<GeocodeRepository> geocodeRepositoryProvider,
      Provider<DirectionsRepository> directionsRepositoryProvider,
      Provider<Filters> filtersProvider) {
    // Arguments resolve left to right, with one get() per provider, in the order the MapPresenter
    // constructor expects. An exception from any provider stops construction before the later
    // providers are asked.
    return new MapPresenter(userLocationManagerProvider.get(), quoteRepositoryProvider.get(), geocodeRepositoryProvider.get(), directionsRepositoryProvider.get(), filtersProvider.get());
  }

  public static MapPresenter_Factory create(
      Provider<UserLocationManager> userLocationManagerProvider,
      Provider<QuoteRepository> quoteRepositoryProvider,
      Provider<GeocodeRepository> geocodeRepositoryProvider,
      Provider<DirectionsRepository> directionsRepositoryProvider,
      Provider<Filters> filtersProvider) {
    return new MapPresenter_Factory(userLocationManagerProvider, quoteRepositoryProvider, geocodeRepositoryProvider, directionsRepositoryProvider, filtersProvider);
  }

  public static MapPresenter newMapPresenter(UserLocationManager userLocationManager,
      QuoteRepository quoteRepository, GeocodeRepository geocodeRepository,
      DirectionsRepository directionsRepository, Filters filters) {
    // No provider is involved, so the caller decides whether these dependencies are shared or
    // fresh.
    return new MapPresenter(userLocationManager, quoteRepository, geocodeRepository, directionsRepository, filters);
  }
}
