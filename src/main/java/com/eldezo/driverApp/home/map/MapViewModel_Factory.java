/*
 * Builds MapViewModel instances for Dagger from seventeen providers captured when the factory is
 * created. create stores the providers. get asks each provider for a value in constructor order
 * and passes the results to newInstance, which calls the MapViewModel constructor. Because get
 * calls every provider anew, each view model gets whatever each binding yields at that moment. The
 * QualifierMetadata annotation records that at least one dependency is bound under a
 * javax.inject.Named qualifier, so its binding is chosen by that name and not by its type alone.
 */
package com.eldezo.driverApp.home.map;

import androidx.lifecycle.SavedStateHandle;

import com.eldezo.driverApp.baseapp.abtest.AbTestRepository;
import com.eldezo.driverApp.baseapp.model.Filters;
import com.eldezo.driverApp.core.data.usecase.CreateStreetLinesUseCase;
import com.eldezo.driverApp.core.data.usecase.LocationRecommendationUseCase;
import com.eldezo.driverApp.core.data.usecase.ValidatePermissionsUseCase;
import com.eldezo.driverApp.core.util.clientsettings.ClientSettingsProvider;
import com.eldezo.driverApp.core.util.featureflags.StaticFeatureFlags;
import com.eldezo.driverApp.data.local.manager.AuthenticationManager;
import com.eldezo.driverApp.data.manager.AldabexManager;
import com.eldezo.driverApp.data.repository.DirectionsRepository;
import com.eldezo.driverApp.data.repository.GeocodeRepository;
import com.eldezo.driverApp.data.repository.QuoteRepository;
import com.eldezo.driverApp.home.map.utils.PolygonUtils;
import com.eldezo.driverApp.location.UserLocationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MapViewModel_Factory implements Factory<MapViewModel> {
  // Each field holds a provider, not a value, so each dependency is resolved on every get call and
  // not once when the factory is created.
  private final Provider<UserLocationProvider> userLocationProvider;

  private final Provider<QuoteRepository> quoteRepositoryProvider;

  private final Provider<GeocodeRepository> geocodeRepositoryProvider;

  private final Provider<DirectionsRepository> directionsRepositoryProvider;

  private final Provider<Filters> filtersProvider;

  // A Provider<String> has no type that sets it apart from any other String provider, so the
  // compiler accepts any of them here; callers of create must pass the client ID provider in this
  // slot.
  private final Provider<String> clientIdProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<StaticFeatureFlags> staticFeatureFlagsProvider;

  private final Provider<AldabexManager> aldabexManagerProvider;

  private final Provider<AbTestRepository> abTestRepositoryProvider;

  private final Provider<PolygonUtils> polygonUtilsProvider;

  private final Provider<LocationRecommendationUseCase> locationRecommendationUseCaseProvider;

  private final Provider<ValidatePermissionsUseCase> validatePermissionsUseCaseProvider;

  private final Provider<CreateStreetLinesUseCase> createStreetLinesUseCaseProvider;

  // Any CoroutineDispatcher provider type-checks here, so the caller of create decides which
  // dispatcher the view model receives.
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<ClientSettingsProvider> clientSettingsProvider;

  // The last constructor argument; the handle is requested again on each get, so each new view
  // model gets whatever handle the provider returns at that moment.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // Private so that instances come only from create; it only stores the providers and calls none
  // of them, so no dependency is built until get runs.
  private MapViewModel_Factory(Provider<UserLocationProvider> userLocationProvider,
      Provider<QuoteRepository> quoteRepositoryProvider,
      Provider<GeocodeRepository> geocodeRepositoryProvider,
      Provider<DirectionsRepository> directionsRepositoryProvider,
      Provider<Filters> filtersProvider, Provider<String> clientIdProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<StaticFeatureFlags> staticFeatureFlagsProvider,
      Provider<AldabexManager> aldabexManagerProvider,
      Provider<AbTestRepository> abTestRepositoryProvider,
      Provider<PolygonUtils> polygonUtilsProvider,
      Provider<LocationRecommendationUseCase> locationRecommendationUseCaseProvider,
      Provider<ValidatePermissionsUseCase> validatePermissionsUseCaseProvider,
      Provider<CreateStreetLinesUseCase> createStreetLinesUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ClientSettingsProvider> clientSettingsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.userLocationProvider = userLocationProvider;
    this.quoteRepositoryProvider = quoteRepositoryProvider;
    this.geocodeRepositoryProvider = geocodeRepositoryProvider;
    this.directionsRepositoryProvider = directionsRepositoryProvider;
    this.filtersProvider = filtersProvider;
    this.clientIdProvider = clientIdProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.staticFeatureFlagsProvider = staticFeatureFlagsProvider;
    this.aldabexManagerProvider = aldabexManagerProvider;
    this.abTestRepositoryProvider = abTestRepositoryProvider;
    this.polygonUtilsProvider = polygonUtilsProvider;
    this.locationRecommendationUseCaseProvider = locationRecommendationUseCaseProvider;
    this.validatePermissionsUseCaseProvider = validatePermissionsUseCaseProvider;
    this.createStreetLinesUseCaseProvider = createStreetLinesUseCaseProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.clientSettingsProvider = clientSettingsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public MapViewModel get() {
    // Calls every provider once, left to right in constructor order, before building the view
    // model; if one throws, no view model is made and the providers after it are not called. For
    // example, two get calls ask all seventeen providers twice and return two distinct
    // MapViewModel objects.
    return newInstance(userLocationProvider.get(), quoteRepositoryProvider.get(), geocodeRepositoryProvider.get(), directionsRepositoryProvider.get(), filtersProvider.get(), clientIdProvider.get(), authenticationManagerProvider.get(), staticFeatureFlagsProvider.get(), aldabexManagerProvider.get(), abTestRepositoryProvider.get(), polygonUtilsProvider.get(), locationRecommendationUseCaseProvider.get(), validatePermissionsUseCaseProvider.get(), createStreetLinesUseCaseProvider.get(), dispatcherProvider.get(), clientSettingsProvider.get(), savedStateHandleProvider.get());
  }

  // Returns a new factory on each call because each factory holds its own providers, unlike the
  // shared instance of the dependency-free LegalViewModel_Factory; all seventeen parameter types
  // differ, so a misordered argument fails to compile.
  public static MapViewModel_Factory create(
      Provider<UserLocationProvider> userLocationProvider,
      Provider<QuoteRepository> quoteRepositoryProvider,
      Provider<GeocodeRepository> geocodeRepositoryProvider,
      Provider<DirectionsRepository> directionsRepositoryProvider,
      Provider<Filters> filtersProvider, Provider<String> clientIdProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<StaticFeatureFlags> staticFeatureFlagsProvider,
      Provider<AldabexManager> aldabexManagerProvider,
      Provider<AbTestRepository> abTestRepositoryProvider,
      Provider<PolygonUtils> polygonUtilsProvider,
      Provider<LocationRecommendationUseCase> locationRecommendationUseCaseProvider,
      Provider<ValidatePermissionsUseCase> validatePermissionsUseCaseProvider,
      Provider<CreateStreetLinesUseCase> createStreetLinesUseCaseProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<ClientSettingsProvider> clientSettingsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new MapViewModel_Factory(userLocationProvider, quoteRepositoryProvider, geocodeRepositoryProvider, directionsRepositoryProvider, filtersProvider, clientIdProvider, authenticationManagerProvider, staticFeatureFlagsProvider, aldabexManagerProvider, abTestRepositoryProvider, polygonUtilsProvider, locationRecommendationUseCaseProvider, validatePermissionsUseCaseProvider, createStreetLinesUseCaseProvider, dispatcherProvider, clientSettingsProvider, savedStateHandleProvider);
  }

  // Builds the view model from values already resolved, without touching the providers; any change
  // to the MapViewModel constructor's parameters must be mirrored here and in get, create and the
  // fields.
  public static MapViewModel newInstance(UserLocationProvider userLocationProvider,
      QuoteRepository quoteRepository, GeocodeRepository geocodeRepository,
      DirectionsRepository directionsRepository, Filters filters, String clientId,
      AuthenticationManager authenticationManager, StaticFeatureFlags staticFeatureFlags,
      AldabexManager aldabexManager, AbTestRepository abTestRepository, PolygonUtils polygonUtils,
      LocationRecommendationUseCase locationRecommendationUseCase,
      ValidatePermissionsUseCase validatePermissionsUseCase,
      CreateStreetLinesUseCase createStreetLinesUseCase, CoroutineDispatcher dispatcher,
      ClientSettingsProvider clientSettingsProvider, SavedStateHandle savedStateHandle) {
    return new MapViewModel(userLocationProvider, quoteRepository, geocodeRepository, directionsRepository, filters, clientId, authenticationManager, staticFeatureFlags, aldabexManager, abTestRepository, polygonUtils, locationRecommendationUseCase, validatePermissionsUseCase, createStreetLinesUseCase, dispatcher, clientSettingsProvider, savedStateHandle);
  }
}
