/*
 * Builds DeepLinkLoadingViewModel instances for dependency injection from twelve providers, one
 * per constructor argument. create stores the providers without resolving anything. Each get call
 * then asks every provider for its value and passes the results to newInstance, which calls the
 * view model constructor. No state is kept between calls other than the providers themselves, so
 * each get yields a new view model, while the lifetimes of the dependencies are decided by their
 * own providers.
 */
package com.eldezo.driverApp.deeplink;

import com.eldezo.driverApp.baseapp.core.data.manager.GeneralPreferenceManager;
import com.eldezo.driverApp.core.util.featureflags.StaticFeatureFlags;
import com.eldezo.driverApp.data.local.manager.AuthenticationManager;
import com.eldezo.driverApp.data.repository.GeocodeRepository;
import com.eldezo.driverApp.data.repository.QuoteRepository;
import com.eldezo.driverApp.data.repository.VenueRepository;
import com.eldezo.driverApp.data.usecase.CxLoginUseCase;
import com.eldezo.driverApp.data.usecase.GetTapToPayNavigationUseCase;
import com.eldezo.driverApp.deeplink.usecase.BookingDeepLinkUseCase;
import com.eldezo.driverApp.deeplink.usecase.EventDeepLinkUseCase;
import com.eldezo.driverApp.deeplink.usecase.TicketDeepLinkUseCase;
import com.eldezo.driverApp.location.UserLocationProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The empty ScopeMetadata and QualifierMetadata record that this binding has no scope annotation
 * and no qualifiers. Accordingly, get builds a new object every time.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeepLinkLoadingViewModel_Factory implements Factory<DeepLinkLoadingViewModel> {
  // Providers are held rather than instances, so nothing is resolved until get runs. Each provider
  // is asked once per get call.
  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<TicketDeepLinkUseCase> ticketDeepLinkUseCaseProvider;

  private final Provider<BookingDeepLinkUseCase> bookingDeepLinkUseCaseProvider;

  private final Provider<VenueRepository> venueRepositoryProvider;

  private final Provider<EventDeepLinkUseCase> eventDeepLinkUseCaseProvider;

  private final Provider<QuoteRepository> quoteRepositoryProvider;

  // Holds a Provider<UserLocationProvider> even though the name matches the dependency type. Its
  // get yields the UserLocationProvider passed to the view model.
  private final Provider<UserLocationProvider> userLocationProvider;

  private final Provider<GetTapToPayNavigationUseCase> getTapToPayNavigationUseCaseProvider;

  private final Provider<CxLoginUseCase> cxLoginUseCaseProvider;

  private final Provider<StaticFeatureFlags> staticFeatureFlagsProvider;

  private final Provider<GeneralPreferenceManager> generalPreferenceManagerProvider;

  private final Provider<GeocodeRepository> geocodeRepositoryProvider;

  // Private, so instances come only from create. The twelve arguments are stored as given, so a
  // null provider surfaces only when get calls it.
  private DeepLinkLoadingViewModel_Factory(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<TicketDeepLinkUseCase> ticketDeepLinkUseCaseProvider,
      Provider<BookingDeepLinkUseCase> bookingDeepLinkUseCaseProvider,
      Provider<VenueRepository> venueRepositoryProvider,
      Provider<EventDeepLinkUseCase> eventDeepLinkUseCaseProvider,
      Provider<QuoteRepository> quoteRepositoryProvider,
      Provider<UserLocationProvider> userLocationProvider,
      Provider<GetTapToPayNavigationUseCase> getTapToPayNavigationUseCaseProvider,
      Provider<CxLoginUseCase> cxLoginUseCaseProvider,
      Provider<StaticFeatureFlags> staticFeatureFlagsProvider,
      Provider<GeneralPreferenceManager> generalPreferenceManagerProvider,
      Provider<GeocodeRepository> geocodeRepositoryProvider) {
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.ticketDeepLinkUseCaseProvider = ticketDeepLinkUseCaseProvider;
    this.bookingDeepLinkUseCaseProvider = bookingDeepLinkUseCaseProvider;
    this.venueRepositoryProvider = venueRepositoryProvider;
    this.eventDeepLinkUseCaseProvider = eventDeepLinkUseCaseProvider;
    this.quoteRepositoryProvider = quoteRepositoryProvider;
    this.userLocationProvider = userLocationProvider;
    this.getTapToPayNavigationUseCaseProvider = getTapToPayNavigationUseCaseProvider;
    this.cxLoginUseCaseProvider = cxLoginUseCaseProvider;
    this.staticFeatureFlagsProvider = staticFeatureFlagsProvider;
    this.generalPreferenceManagerProvider = generalPreferenceManagerProvider;
    this.geocodeRepositoryProvider = geocodeRepositoryProvider;
  }

  @Override
  public DeepLinkLoadingViewModel get() {
    // Resolves the providers left to right in constructor order, then hands the values to
    // newInstance by position. All twelve types differ, so putting them in the wrong order fails
    // to compile instead of passing a dependency to the wrong parameter.
    return newInstance(authenticationManagerProvider.get(), ticketDeepLinkUseCaseProvider.get(), bookingDeepLinkUseCaseProvider.get(), venueRepositoryProvider.get(), eventDeepLinkUseCaseProvider.get(), quoteRepositoryProvider.get(), userLocationProvider.get(), getTapToPayNavigationUseCaseProvider.get(), cxLoginUseCaseProvider.get(), staticFeatureFlagsProvider.get(), generalPreferenceManagerProvider.get(), geocodeRepositoryProvider.get());
  }

  // Static entry point used in place of the private constructor. It only stores the providers, so
  // calling it resolves no dependency.
  public static DeepLinkLoadingViewModel_Factory create(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<TicketDeepLinkUseCase> ticketDeepLinkUseCaseProvider,
      Provider<BookingDeepLinkUseCase> bookingDeepLinkUseCaseProvider,
      Provider<VenueRepository> venueRepositoryProvider,
      Provider<EventDeepLinkUseCase> eventDeepLinkUseCaseProvider,
      Provider<QuoteRepository> quoteRepositoryProvider,
      Provider<UserLocationProvider> userLocationProvider,
      Provider<GetTapToPayNavigationUseCase> getTapToPayNavigationUseCaseProvider,
      Provider<CxLoginUseCase> cxLoginUseCaseProvider,
      Provider<StaticFeatureFlags> staticFeatureFlagsProvider,
      Provider<GeneralPreferenceManager> generalPreferenceManagerProvider,
      Provider<GeocodeRepository> geocodeRepositoryProvider) {
    return new DeepLinkLoadingViewModel_Factory(authenticationManagerProvider, ticketDeepLinkUseCaseProvider, bookingDeepLinkUseCaseProvider, venueRepositoryProvider, eventDeepLinkUseCaseProvider, quoteRepositoryProvider, userLocationProvider, getTapToPayNavigationUseCaseProvider, cxLoginUseCaseProvider, staticFeatureFlagsProvider, generalPreferenceManagerProvider, geocodeRepositoryProvider);
  }

  // Builds the view model from dependencies that are already resolved, for callers that hold
  // instances rather than providers. get also routes through here, so construction happens in one
  // place.
  public static DeepLinkLoadingViewModel newInstance(AuthenticationManager authenticationManager,
      TicketDeepLinkUseCase ticketDeepLinkUseCase,
      BookingDeepLinkUseCase bookingDeepLinkUseCase, VenueRepository venueRepository,
      EventDeepLinkUseCase eventDeepLinkUseCase, QuoteRepository quoteRepository,
      UserLocationProvider userLocationProvider,
      GetTapToPayNavigationUseCase getTapToPayNavigationUseCase, CxLoginUseCase cxLoginUseCase,
      StaticFeatureFlags staticFeatureFlags, GeneralPreferenceManager generalPreferenceManager,
      GeocodeRepository geocodeRepository) {
    return new DeepLinkLoadingViewModel(authenticationManager, ticketDeepLinkUseCase, bookingDeepLinkUseCase, venueRepository, eventDeepLinkUseCase, quoteRepository, userLocationProvider, getTapToPayNavigationUseCase, cxLoginUseCase, staticFeatureFlags, generalPreferenceManager, geocodeRepository);
  }
}
