/*
 * Builds HomePresenter objects for Dagger from twenty providers, one per constructor argument.
 * create stores the providers. Each get call asks every provider for a value, in field order, and
 * hands the values to newInstance, which calls the HomePresenter constructor directly. The factory
 * keeps no presenter itself, so each get yields a new HomePresenter unless the owning component
 * caches it. newInstance can also be called alone to build a presenter from ready-made objects
 * without any providers.
 */
package com.eldezo.driverApp.home;

import com.eldezo.driverApp.baseapp.core.data.manager.FlashBluetoothAdapter;
import com.eldezo.driverApp.baseapp.core.data.manager.FlashMonthlyCustomerManager;
import com.eldezo.driverApp.baseapp.core.data.manager.GeneralPreferenceManager;
import com.eldezo.driverApp.baseapp.core.data.manager.impl.BrazeManagerImpl;
import com.eldezo.driverApp.core.data.usecase.LocationServiceStateUseCase;
import com.eldezo.driverApp.core.util.featureflags.StaticFeatureFlags;
import com.eldezo.driverApp.data.local.manager.AuthenticationManager;
import com.eldezo.driverApp.data.manager.ConfigurationManager;
import com.eldezo.driverApp.data.manager.AldabexManager;
import com.eldezo.driverApp.data.repository.BookingsRepository;
import com.eldezo.driverApp.data.repository.GeocodeRepository;
import com.eldezo.driverApp.data.repository.QuoteRepository;
import com.eldezo.driverApp.data.repository.TicketsRepository;
import com.eldezo.driverApp.data.repository.UserRepository;
import com.eldezo.driverApp.data.usecase.GetNearbyFrictionFreeLocationsUseCase;
import com.eldezo.driverApp.data.usecase.GetRecommendedLocationsUseCase;
import com.eldezo.driverApp.data.usecase.ParseDeepLinkUseCase;
import com.eldezo.driverApp.data.usecase.QuickAccessPassUseCase;
import com.eldezo.driverApp.location.UserLocationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * ScopeMetadata carries no scope value, so this factory treats HomePresenter as unscoped.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomePresenter_Factory implements Factory<HomePresenter> {
  // These fields mirror the HomePresenter constructor parameters one to one and in the same order,
  // and get reads them in that order.
  private final Provider<GetRecommendedLocationsUseCase> getRecommendedLocationUseCaseProvider;

  private final Provider<QuoteRepository> quoteRepositoryProvider;

  // This field is a Provider of UserLocationProvider, so calling get on it returns a
  // UserLocationProvider object, not a location value.
  private final Provider<UserLocationProvider> userLocationProvider;

  private final Provider<AldabexManager> aldabexManagerProvider;

  // It supplies a FlashBluetoothAdapter from the app's baseapp manager package, not the platform
  // Bluetooth adapter.
  private final Provider<FlashBluetoothAdapter> bluetoothAdapterProvider;

  private final Provider<GeocodeRepository> geocodeRepositoryProvider;

  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  private final Provider<BookingsRepository> bookingsRepositoryProvider;

  private final Provider<QuickAccessPassUseCase> quickAccessPassUseCaseProvider;

  private final Provider<StaticFeatureFlags> staticFeatureFlagsProvider;

  // HomeFragment_MembersInjector also injects a GeneralPreferenceManager. The fragment and the
  // presenter only share one instance if that binding is scoped.
  private final Provider<GeneralPreferenceManager> generalPreferenceManagerProvider;

  private final Provider<GetNearbyFrictionFreeLocationsUseCase> getNearbyFrictionFreeLocationsUseCaseProvider;

  private final Provider<FlashMonthlyCustomerManager> flashMonthlyCustomerManagerProvider;

  private final Provider<LocationServiceStateUseCase> locationServiceStateUseCaseProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  // The type is a concrete Impl class rather than an interface, so the graph must be able to
  // supply that exact class.
  private final Provider<BrazeManagerImpl> brazeManagerImplProvider;

  private final Provider<ParseDeepLinkUseCase> parseDeepLinkUseCaseProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  // A bare String has no type of its own to pick a binding by, so the graph has to tell it apart
  // from other String bindings, for example with a qualifier.
  private final Provider<String> buildEnvironmentProvider;

  // Private; only create builds the factory. Each provider is stored without a null check.
  private HomePresenter_Factory(
      Provider<GetRecommendedLocationsUseCase> getRecommendedLocationUseCaseProvider,
      Provider<QuoteRepository> quoteRepositoryProvider,
      Provider<UserLocationProvider> userLocationProvider,
      Provider<AldabexManager> aldabexManagerProvider,
      Provider<FlashBluetoothAdapter> bluetoothAdapterProvider,
      Provider<GeocodeRepository> geocodeRepositoryProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<QuickAccessPassUseCase> quickAccessPassUseCaseProvider,
      Provider<StaticFeatureFlags> staticFeatureFlagsProvider,
      Provider<GeneralPreferenceManager> generalPreferenceManagerProvider,
      Provider<GetNearbyFrictionFreeLocationsUseCase> getNearbyFrictionFreeLocationsUseCaseProvider,
      Provider<FlashMonthlyCustomerManager> flashMonthlyCustomerManagerProvider,
      Provider<LocationServiceStateUseCase> locationServiceStateUseCaseProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<BrazeManagerImpl> brazeManagerImplProvider,
      Provider<ParseDeepLinkUseCase> parseDeepLinkUseCaseProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<String> buildEnvironmentProvider) {
    this.getRecommendedLocationUseCaseProvider = getRecommendedLocationUseCaseProvider;
    this.quoteRepositoryProvider = quoteRepositoryProvider;
    this.userLocationProvider = userLocationProvider;
    this.aldabexManagerProvider = aldabexManagerProvider;
    this.bluetoothAdapterProvider = bluetoothAdapterProvider;
    this.geocodeRepositoryProvider = geocodeRepositoryProvider;
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
    this.bookingsRepositoryProvider = bookingsRepositoryProvider;
    this.quickAccessPassUseCaseProvider = quickAccessPassUseCaseProvider;
    this.staticFeatureFlagsProvider = staticFeatureFlagsProvider;
    this.generalPreferenceManagerProvider = generalPreferenceManagerProvider;
    this.getNearbyFrictionFreeLocationsUseCaseProvider = getNearbyFrictionFreeLocationsUseCaseProvider;
    this.flashMonthlyCustomerManagerProvider = flashMonthlyCustomerManagerProvider;
    this.locationServiceStateUseCaseProvider = locationServiceStateUseCaseProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.brazeManagerImplProvider = brazeManagerImplProvider;
    this.parseDeepLinkUseCaseProvider = parseDeepLinkUseCaseProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.buildEnvironmentProvider = buildEnvironmentProvider;
  }

  @Override
  public HomePresenter get() {
    // All twenty providers are called on every get, left to right in argument order, before the
    // constructor runs. If one of them throws, no presenter is built and the values already
    // fetched are dropped.
    return newInstance(getRecommendedLocationUseCaseProvider.get(), quoteRepositoryProvider.get(), userLocationProvider.get(), aldabexManagerProvider.get(), bluetoothAdapterProvider.get(), geocodeRepositoryProvider.get(), ticketsRepositoryProvider.get(), bookingsRepositoryProvider.get(), quickAccessPassUseCaseProvider.get(), staticFeatureFlagsProvider.get(), generalPreferenceManagerProvider.get(), getNearbyFrictionFreeLocationsUseCaseProvider.get(), flashMonthlyCustomerManagerProvider.get(), locationServiceStateUseCaseProvider.get(), authenticationManagerProvider.get(), brazeManagerImplProvider.get(), parseDeepLinkUseCaseProvider.get(), configurationManagerProvider.get(), userRepositoryProvider.get(), buildEnvironmentProvider.get());
  }

  // Every parameter has a distinct Provider type, so reordering the arguments at a call site fails
  // to compile instead of wiring the wrong dependency.
  public static HomePresenter_Factory create(
      Provider<GetRecommendedLocationsUseCase> getRecommendedLocationUseCaseProvider,
      Provider<QuoteRepository> quoteRepositoryProvider,
      Provider<UserLocationProvider> userLocationProvider,
      Provider<AldabexManager> aldabexManagerProvider,
      Provider<FlashBluetoothAdapter> bluetoothAdapterProvider,
      Provider<GeocodeRepository> geocodeRepositoryProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<QuickAccessPassUseCase> quickAccessPassUseCaseProvider,
      Provider<StaticFeatureFlags> staticFeatureFlagsProvider,
      Provider<GeneralPreferenceManager> generalPreferenceManagerProvider,
      Provider<GetNearbyFrictionFreeLocationsUseCase> getNearbyFrictionFreeLocationsUseCaseProvider,
      Provider<FlashMonthlyCustomerManager> flashMonthlyCustomerManagerProvider,
      Provider<LocationServiceStateUseCase> locationServiceStateUseCaseProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<BrazeManagerImpl> brazeManagerImplProvider,
      Provider<ParseDeepLinkUseCase> parseDeepLinkUseCaseProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<String> buildEnvironmentProvider) {
    // The providers are passed through unchanged; none is called until get runs.
    return new HomePresenter_Factory(getRecommendedLocationUseCaseProvider, quoteRepositoryProvider, userLocationProvider, aldabexManagerProvider, bluetoothAdapterProvider, geocodeRepositoryProvider, ticketsRepositoryProvider, bookingsRepositoryProvider, quickAccessPassUseCaseProvider, staticFeatureFlagsProvider, generalPreferenceManagerProvider, getNearbyFrictionFreeLocationsUseCaseProvider, flashMonthlyCustomerManagerProvider, locationServiceStateUseCaseProvider, authenticationManagerProvider, brazeManagerImplProvider, parseDeepLinkUseCaseProvider, configurationManagerProvider, userRepositoryProvider, buildEnvironmentProvider);
  }

  // Takes plain objects instead of providers. Callers must supply all twenty, including the build
  // environment String, in constructor order.
  public static HomePresenter newInstance(
      GetRecommendedLocationsUseCase getRecommendedLocationUseCase, QuoteRepository quoteRepository,
      UserLocationProvider userLocationProvider, AldabexManager aldabexManager,
      FlashBluetoothAdapter bluetoothAdapter, GeocodeRepository geocodeRepository,
      TicketsRepository ticketsRepository, BookingsRepository bookingsRepository,
      QuickAccessPassUseCase quickAccessPassUseCase, StaticFeatureFlags staticFeatureFlags,
      GeneralPreferenceManager generalPreferenceManager,
      GetNearbyFrictionFreeLocationsUseCase getNearbyFrictionFreeLocationsUseCase,
      FlashMonthlyCustomerManager flashMonthlyCustomerManager,
      LocationServiceStateUseCase locationServiceStateUseCase,
      AuthenticationManager authenticationManager, BrazeManagerImpl brazeManagerImpl,
      ParseDeepLinkUseCase parseDeepLinkUseCase, ConfigurationManager configurationManager,
      UserRepository userRepository, String buildEnvironment) {
    // The only call to the HomePresenter constructor in this class. A change to that constructor's
    // parameters has to be matched in this call, in get, in create, in the constructor here and in
    // the field list.
    return new HomePresenter(getRecommendedLocationUseCase, quoteRepository, userLocationProvider, aldabexManager, bluetoothAdapter, geocodeRepository, ticketsRepository, bookingsRepository, quickAccessPassUseCase, staticFeatureFlags, generalPreferenceManager, getNearbyFrictionFreeLocationsUseCase, flashMonthlyCustomerManager, locationServiceStateUseCase, authenticationManager, brazeManagerImpl, parseDeepLinkUseCase, configurationManager, userRepository, buildEnvironment);
  }
}
