/*
 * Builds HomeViewModel objects for Dagger from eighteen dependency providers. These cover
 * locations, quotes, tickets, bookings, user and authentication state, preferences, feature flags,
 * deep-link parsing, permission checks and a coroutine dispatcher. create only stores the
 * providers, and nothing is resolved until get, which pulls one value from each provider and hands
 * them to newInstance, which calls the HomeViewModel constructor. One parameter order runs through
 * the constructor, create, get and newInstance, and it must match HomeViewModel's constructor.
 */
package com.eldezo.driverApp.homev2;

import com.eldezo.driverApp.baseapp.core.data.manager.FlashMonthlyCustomerManager;
import com.eldezo.driverApp.baseapp.core.data.manager.GeneralPreferenceManager;
import com.eldezo.driverApp.baseapp.core.data.manager.impl.BrazeManagerImpl;
import com.eldezo.driverApp.core.data.usecase.ValidatePermissionsUseCase;
import com.eldezo.driverApp.core.util.featureflags.StaticFeatureFlags;
import com.eldezo.driverApp.data.local.manager.AuthenticationManager;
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

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  // There is one provider per HomeViewModel constructor parameter, in that constructor's order.
  // Each is final and set once, so the factory can be shared and get called repeatedly.
  private final Provider<GetRecommendedLocationsUseCase> getRecommendedLocationUseCaseProvider;

  private final Provider<QuoteRepository> quoteRepositoryProvider;

  // Typed Provider<UserLocationProvider>, so calling get on it yields the UserLocationProvider
  // object the view model keeps, not a location value.
  private final Provider<UserLocationProvider> userLocationProvider;

  private final Provider<AldabexManager> aldabexManagerProvider;

  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  private final Provider<BookingsRepository> bookingsRepositoryProvider;

  private final Provider<QuickAccessPassUseCase> quickAccessPassUseCaseProvider;

  private final Provider<StaticFeatureFlags> staticFeatureFlagsProvider;

  // GeneralPreferenceManager is also injected into HomeFragmentV2 by
  // HomeFragmentV2_MembersInjector. Whether both receive the same object depends on that binding's
  // scope.
  private final Provider<GeneralPreferenceManager> generalPreferenceManagerProvider;

  private final Provider<GetNearbyFrictionFreeLocationsUseCase> getNearbyFrictionFreeLocationsUseCaseProvider;

  private final Provider<FlashMonthlyCustomerManager> flashMonthlyCustomerManagerProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  // Keyed on the concrete class BrazeManagerImpl, so the graph must bind that exact type; a
  // binding only for one of its supertypes would not satisfy it.
  private final Provider<BrazeManagerImpl> brazeManagerImplProvider;

  private final Provider<GeocodeRepository> geocodeRepositoryProvider;

  private final Provider<ParseDeepLinkUseCase> parseDeepLinkUseCaseProvider;

  private final Provider<ValidatePermissionsUseCase> validatePermissionsUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  // The key carries no qualifier, so the graph must hold exactly one unqualified
  // CoroutineDispatcher binding. Whichever binding that is decides the dispatcher the view model
  // receives.
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  // Private so instances come only from create. It only stores references and calls no provider,
  // so building the factory never triggers construction of any dependency.
  private HomeViewModel_Factory(
      Provider<GetRecommendedLocationsUseCase> getRecommendedLocationUseCaseProvider,
      Provider<QuoteRepository> quoteRepositoryProvider,
      Provider<UserLocationProvider> userLocationProvider,
      Provider<AldabexManager> aldabexManagerProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<QuickAccessPassUseCase> quickAccessPassUseCaseProvider,
      Provider<StaticFeatureFlags> staticFeatureFlagsProvider,
      Provider<GeneralPreferenceManager> generalPreferenceManagerProvider,
      Provider<GetNearbyFrictionFreeLocationsUseCase> getNearbyFrictionFreeLocationsUseCaseProvider,
      Provider<FlashMonthlyCustomerManager> flashMonthlyCustomerManagerProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<BrazeManagerImpl> brazeManagerImplProvider,
      Provider<GeocodeRepository> geocodeRepositoryProvider,
      Provider<ParseDeepLinkUseCase> parseDeepLinkUseCaseProvider,
      Provider<ValidatePermissionsUseCase> validatePermissionsUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    // Each provider lands in the field of the same type. Since no two of the eighteen types
    // repeat, assigning one to the wrong field would not compile.
    this.getRecommendedLocationUseCaseProvider = getRecommendedLocationUseCaseProvider;
    this.quoteRepositoryProvider = quoteRepositoryProvider;
    this.userLocationProvider = userLocationProvider;
    this.aldabexManagerProvider = aldabexManagerProvider;
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
    this.bookingsRepositoryProvider = bookingsRepositoryProvider;
    this.quickAccessPassUseCaseProvider = quickAccessPassUseCaseProvider;
    this.staticFeatureFlagsProvider = staticFeatureFlagsProvider;
    this.generalPreferenceManagerProvider = generalPreferenceManagerProvider;
    this.getNearbyFrictionFreeLocationsUseCaseProvider = getNearbyFrictionFreeLocationsUseCaseProvider;
    this.flashMonthlyCustomerManagerProvider = flashMonthlyCustomerManagerProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.brazeManagerImplProvider = brazeManagerImplProvider;
    this.geocodeRepositoryProvider = geocodeRepositoryProvider;
    this.parseDeepLinkUseCaseProvider = parseDeepLinkUseCaseProvider;
    this.validatePermissionsUseCaseProvider = validatePermissionsUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public HomeViewModel get() {
    // Each call resolves all eighteen providers left to right and returns a new HomeViewModel.
    // Nothing is cached here, so two calls give two distinct view models, though the dependencies
    // inside them may be the same objects when their bindings are scoped. A provider that throws
    // aborts the call before the constructor runs, and the providers after it are not queried.
    return newInstance(getRecommendedLocationUseCaseProvider.get(), quoteRepositoryProvider.get(), userLocationProvider.get(), aldabexManagerProvider.get(), ticketsRepositoryProvider.get(), bookingsRepositoryProvider.get(), quickAccessPassUseCaseProvider.get(), staticFeatureFlagsProvider.get(), generalPreferenceManagerProvider.get(), getNearbyFrictionFreeLocationsUseCaseProvider.get(), flashMonthlyCustomerManagerProvider.get(), authenticationManagerProvider.get(), brazeManagerImplProvider.get(), geocodeRepositoryProvider.get(), parseDeepLinkUseCaseProvider.get(), validatePermissionsUseCaseProvider.get(), userRepositoryProvider.get(), dispatcherProvider.get());
  }

  // Static entry point for wiring this factory. Because all eighteen parameter types differ,
  // passing providers in the wrong order fails to compile instead of silently swapping
  // dependencies.
  public static HomeViewModel_Factory create(
      Provider<GetRecommendedLocationsUseCase> getRecommendedLocationUseCaseProvider,
      Provider<QuoteRepository> quoteRepositoryProvider,
      Provider<UserLocationProvider> userLocationProvider,
      Provider<AldabexManager> aldabexManagerProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<QuickAccessPassUseCase> quickAccessPassUseCaseProvider,
      Provider<StaticFeatureFlags> staticFeatureFlagsProvider,
      Provider<GeneralPreferenceManager> generalPreferenceManagerProvider,
      Provider<GetNearbyFrictionFreeLocationsUseCase> getNearbyFrictionFreeLocationsUseCaseProvider,
      Provider<FlashMonthlyCustomerManager> flashMonthlyCustomerManagerProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<BrazeManagerImpl> brazeManagerImplProvider,
      Provider<GeocodeRepository> geocodeRepositoryProvider,
      Provider<ParseDeepLinkUseCase> parseDeepLinkUseCaseProvider,
      Provider<ValidatePermissionsUseCase> validatePermissionsUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new HomeViewModel_Factory(getRecommendedLocationUseCaseProvider, quoteRepositoryProvider, userLocationProvider, aldabexManagerProvider, ticketsRepositoryProvider, bookingsRepositoryProvider, quickAccessPassUseCaseProvider, staticFeatureFlagsProvider, generalPreferenceManagerProvider, getNearbyFrictionFreeLocationsUseCaseProvider, flashMonthlyCustomerManagerProvider, authenticationManagerProvider, brazeManagerImplProvider, geocodeRepositoryProvider, parseDeepLinkUseCaseProvider, validatePermissionsUseCaseProvider, userRepositoryProvider, dispatcherProvider);
  }

  // Builds the view model from already resolved values, bypassing providers, so a HomeViewModel
  // can be constructed with hand-picked dependencies. It adds no checks, so null arguments reach
  // the HomeViewModel constructor unchanged.
  public static HomeViewModel newInstance(
      GetRecommendedLocationsUseCase getRecommendedLocationUseCase,
      QuoteRepository quoteRepository, UserLocationProvider userLocationProvider,
      AldabexManager aldabexManager, TicketsRepository ticketsRepository,
      BookingsRepository bookingsRepository, QuickAccessPassUseCase quickAccessPassUseCase,
      StaticFeatureFlags staticFeatureFlags, GeneralPreferenceManager generalPreferenceManager,
      GetNearbyFrictionFreeLocationsUseCase getNearbyFrictionFreeLocationsUseCase,
      FlashMonthlyCustomerManager flashMonthlyCustomerManager,
      AuthenticationManager authenticationManager, BrazeManagerImpl brazeManagerImpl,
      GeocodeRepository geocodeRepository, ParseDeepLinkUseCase parseDeepLinkUseCase,
      ValidatePermissionsUseCase validatePermissionsUseCase, UserRepository userRepository,
      CoroutineDispatcher dispatcher) {
    // A dependency added to HomeViewModel's constructor must be added at the matching position
    // here, in this method's parameters, in get, in create, and in the constructor and fields
    // above.
    return new HomeViewModel(getRecommendedLocationUseCase, quoteRepository, userLocationProvider, aldabexManager, ticketsRepository, bookingsRepository, quickAccessPassUseCase, staticFeatureFlags, generalPreferenceManager, getNearbyFrictionFreeLocationsUseCase, flashMonthlyCustomerManager, authenticationManager, brazeManagerImpl, geocodeRepository, parseDeepLinkUseCase, validatePermissionsUseCase, userRepository, dispatcher);
  }
}
