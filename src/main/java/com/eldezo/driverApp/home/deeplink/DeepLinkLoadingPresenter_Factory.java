/*
 * Creates DeepLinkLoadingPresenter objects from seven dependencies: an authentication manager,
 * three deep-link use cases (Spg, booking and event), venue and quote repositories, and a user
 * location manager. The instance method get() forwards the seven stored providers to the static
 * provideInstance, which asks each one for a value and passes them to the presenter's constructor.
 * create builds the factory around providers, while newDeepLinkLoadingPresenter skips providers
 * for callers that already have the values. Nothing is cached, so every get() call constructs a
 * new presenter.
 */
package com.eldezo.driverApp.home.deeplink;

import com.eldezo.driverApp.data.manager.AuthenticationManager;
import com.eldezo.driverApp.data.manager.UserLocationManager;
import com.eldezo.driverApp.data.repository.QuoteRepository;
import com.eldezo.driverApp.data.repository.VenueRepository;
import com.eldezo.driverApp.home.usecase.BookingDeepLinkUseCase;
import com.eldezo.driverApp.home.usecase.EventDeepLinkUseCase;
import com.eldezo.driverApp.home.usecase.SpgDeepLinkUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeepLinkLoadingPresenter_Factory implements Factory<DeepLinkLoadingPresenter> {
  /**
   * The seven provider fields are set once in the constructor and never reassigned, and each get()
   * reads all of them.
   */
  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<SpgDeepLinkUseCase> spgDeepLinkUseCaseProvider;

  private final Provider<BookingDeepLinkUseCase> bookingDeepLinkUseCaseProvider;

  private final Provider<VenueRepository> venueRepositoryProvider;

  private final Provider<EventDeepLinkUseCase> eventDeepLinkUseCaseProvider;

  private final Provider<QuoteRepository> quoteRepositoryProvider;

  private final Provider<UserLocationManager> userLocationManagerProvider;

  /**
   * Stores the providers as given and checks none of them for null here, so a null provider shows
   * up as a NullPointerException on the first get().
   */
  public DeepLinkLoadingPresenter_Factory(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<SpgDeepLinkUseCase> spgDeepLinkUseCaseProvider,
      Provider<BookingDeepLinkUseCase> bookingDeepLinkUseCaseProvider,
      Provider<VenueRepository> venueRepositoryProvider,
      Provider<EventDeepLinkUseCase> eventDeepLinkUseCaseProvider,
      Provider<QuoteRepository> quoteRepositoryProvider,
      Provider<UserLocationManager> userLocationManagerProvider) {
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.spgDeepLinkUseCaseProvider = spgDeepLinkUseCaseProvider;
    this.bookingDeepLinkUseCaseProvider = bookingDeepLinkUseCaseProvider;
    this.venueRepositoryProvider = venueRepositoryProvider;
    this.eventDeepLinkUseCaseProvider = eventDeepLinkUseCaseProvider;
    this.quoteRepositoryProvider = quoteRepositoryProvider;
    this.userLocationManagerProvider = userLocationManagerProvider;
  }

  @Override
  public DeepLinkLoadingPresenter get() {
    // Delegates to the static method so that get() and direct static callers build the presenter
    // the same way.
    return provideInstance(authenticationManagerProvider, spgDeepLinkUseCaseProvider, bookingDeepLinkUseCaseProvider, venueRepositoryProvider, eventDeepLinkUseCaseProvider, quoteRepositoryProvider, userLocationManagerProvider);
  }

  public static DeepLinkLoadingPresenter provideInstance(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<SpgDeepLinkUseCase> spgDeepLinkUseCaseProvider,
      Provider<BookingDeepLinkUseCase> bookingDeepLinkUseCaseProvider,
      Provider<VenueRepository> venueRepositoryProvider,
      Provider<EventDeepLinkUseCase> eventDeepLinkUseCaseProvider,
      Provider<QuoteRepository> quoteRepositoryProvider,
      Provider<UserLocationManager> userLocationManagerProvider) {
    // Java evaluates arguments left to right, so the authentication manager is obtained first and
    // the user location manager last. If one provider throws, the providers after it are not
    // asked.
    return new DeepLinkLoadingPresenter(authenticationManagerProvider.get(), spgDeepLinkUseCaseProvider.get(), bookingDeepLinkUseCaseProvider.get(), venueRepositoryProvider.get(), eventDeepLinkUseCaseProvider.get(), quoteRepositoryProvider.get(), userLocationManagerProvider.get());
  }

  public static DeepLinkLoadingPresenter_Factory create(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<SpgDeepLinkUseCase> spgDeepLinkUseCaseProvider,
      Provider<BookingDeepLinkUseCase> bookingDeepLinkUseCaseProvider,
      Provider<VenueRepository> venueRepositoryProvider,
      Provider<EventDeepLinkUseCase> eventDeepLinkUseCaseProvider,
      Provider<QuoteRepository> quoteRepositoryProvider,
      Provider<UserLocationManager> userLocationManagerProvider) {
    // Only wraps the providers; no dependency is resolved until get() runs.
    return new DeepLinkLoadingPresenter_Factory(authenticationManagerProvider, spgDeepLinkUseCaseProvider, bookingDeepLinkUseCaseProvider, venueRepositoryProvider, eventDeepLinkUseCaseProvider, quoteRepositoryProvider, userLocationManagerProvider);
  }

  public static DeepLinkLoadingPresenter newDeepLinkLoadingPresenter(
      AuthenticationManager authenticationManager, SpgDeepLinkUseCase spgDeepLinkUseCase,
      BookingDeepLinkUseCase bookingDeepLinkUseCase, VenueRepository venueRepository,
      EventDeepLinkUseCase eventDeepLinkUseCase, QuoteRepository quoteRepository,
      UserLocationManager userLocationManager) {
    // Makes the same constructor call as provideInstance, but with values already resolved, so no
    // provider is involved.
    return new DeepLinkLoadingPresenter(authenticationManager, spgDeepLinkUseCase, bookingDeepLinkUseCase, venueRepository, eventDeepLinkUseCase, quoteRepository, userLocationManager);
  }
}
