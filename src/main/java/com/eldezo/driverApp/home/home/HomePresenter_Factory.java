/*
 * Builds HomePresenter instances from nine dependencies, each reached through a javax.inject
 * Provider: authentication, user, recommended-locations, quote, location, tickets and bookings
 * sources, a quick-access-pass use case and a toggle manager. The providers are captured once by
 * the constructor or by create. get() forwards them to the static provideInstance, which resolves
 * each one and calls the presenter's constructor. newHomePresenter takes values the caller has
 * already resolved. The only state kept is the provider references, and every get() builds a new
 * presenter.
 */
package com.eldezo.driverApp.home.home;

import com.eldezo.driverApp.data.manager.AuthenticationManager;
import com.eldezo.driverApp.data.manager.ToggleManager;
import com.eldezo.driverApp.data.manager.UserLocationManager;
import com.eldezo.driverApp.data.repository.BookingsRepository;
import com.eldezo.driverApp.data.repository.QuoteRepository;
import com.eldezo.driverApp.data.repository.RecommendedLocationsRepository;
import com.eldezo.driverApp.data.repository.TicketsRepository;
import com.eldezo.driverApp.data.repository.UserRepository;
import com.eldezo.driverApp.home.usecase.QuickAccessPassUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  /**
   * The provider is held unresolved, so nothing is fetched until a presenter is requested; the
   * other eight fields follow the same pattern.
   */
  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<RecommendedLocationsRepository> recommendedLocationsRepositoryProvider;

  private final Provider<QuoteRepository> quoteRepositoryProvider;

  private final Provider<UserLocationManager> userLocationManagerProvider;

  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  private final Provider<BookingsRepository> bookingsRepositoryProvider;

  private final Provider<QuickAccessPassUseCase> quickAccessPassUseCaseProvider;

  private final Provider<ToggleManager> toggleManagerProvider;

  public HomePresenter_Factory(Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RecommendedLocationsRepository> recommendedLocationsRepositoryProvider,
      Provider<QuoteRepository> quoteRepositoryProvider,
      Provider<UserLocationManager> userLocationManagerProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<QuickAccessPassUseCase> quickAccessPassUseCaseProvider,
      Provider<ToggleManager> toggleManagerProvider) {
    // These are plain assignments; building the factory asks none of the providers for a value.
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.recommendedLocationsRepositoryProvider = recommendedLocationsRepositoryProvider;
    this.quoteRepositoryProvider = quoteRepositoryProvider;
    this.userLocationManagerProvider = userLocationManagerProvider;
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
    this.bookingsRepositoryProvider = bookingsRepositoryProvider;
    this.quickAccessPassUseCaseProvider = quickAccessPassUseCaseProvider;
    this.toggleManagerProvider = toggleManagerProvider;
  }

  /**
   * Delegates to provideInstance with the stored providers, so the instance path and the static
   * path share one construction sequence.
   */
  @Override
  public HomePresenter get() {
    return provideInstance(authenticationManagerProvider, userRepositoryProvider, recommendedLocationsRepositoryProvider, quoteRepositoryProvider, userLocationManagerProvider, ticketsRepositoryProvider, bookingsRepositoryProvider, quickAccessPassUseCaseProvider, toggleManagerProvider);
  }

  public static HomePresenter provideInstance(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RecommendedLocationsRepository> recommendedLocationsRepositoryProvider,
      Provider<QuoteRepository> quoteRepositoryProvider,
      Provider<UserLocationManager> userLocationManagerProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<QuickAccessPassUseCase> quickAccessPassUseCaseProvider,
      Provider<ToggleManager> toggleManagerProvider) {
    // Java evaluates arguments left to right, so the nine get() calls run in parameter order, once
    // per provider for each presenter. Each value's position must match HomePresenter's
    // constructor. If any provider throws, the later providers are never asked and no presenter is
    // created.
    return new HomePresenter(authenticationManagerProvider.get(), userRepositoryProvider.get(), recommendedLocationsRepositoryProvider.get(), quoteRepositoryProvider.get(), userLocationManagerProvider.get(), ticketsRepositoryProvider.get(), bookingsRepositoryProvider.get(), quickAccessPassUseCaseProvider.get(), toggleManagerProvider.get());
  }

  public static HomePresenter_Factory create(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<RecommendedLocationsRepository> recommendedLocationsRepositoryProvider,
      Provider<QuoteRepository> quoteRepositoryProvider,
      Provider<UserLocationManager> userLocationManagerProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<QuickAccessPassUseCase> quickAccessPassUseCaseProvider,
      Provider<ToggleManager> toggleManagerProvider) {
    // A static entry point equal to calling the constructor: it only keeps references and calls no
    // provider until get() is invoked.
    return new HomePresenter_Factory(authenticationManagerProvider, userRepositoryProvider, recommendedLocationsRepositoryProvider, quoteRepositoryProvider, userLocationManagerProvider, ticketsRepositoryProvider, bookingsRepositoryProvider, quickAccessPassUseCaseProvider, toggleManagerProvider);
  }

  public static HomePresenter newHomePresenter(AuthenticationManager authenticationManager,
      UserRepository userRepository, RecommendedLocationsRepository recommendedLocationsRepository,
      QuoteRepository quoteRepository, UserLocationManager userLocationManager,
      TicketsRepository ticketsRepository, BookingsRepository bookingsRepository,
      QuickAccessPassUseCase quickAccessPassUseCase, ToggleManager toggleManager) {
    // Skips providers entirely. The caller supplies resolved dependencies in the same nine-slot
    // order, and nothing here checks them for null before they reach the constructor.
    return new HomePresenter(authenticationManager, userRepository, recommendedLocationsRepository, quoteRepository, userLocationManager, ticketsRepository, bookingsRepository, quickAccessPassUseCase, toggleManager);
  }
}
