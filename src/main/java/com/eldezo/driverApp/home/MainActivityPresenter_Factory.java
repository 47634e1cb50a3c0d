/*
 * Builds MainActivityPresenter instances from fourteen dependencies, namely managers,
 * repositories, use cases and a preference store, each held as a Provider. The constructor only
 * stores the providers, so nothing is resolved until get runs. get hands all fourteen to
 * provideInstance, which calls get on each one and passes the results to the presenter
 * constructor. create is the static way to build the factory, and newMainActivityPresenter
 * constructs a presenter from objects that are already resolved. Every method uses the same fixed
 * parameter order, and that order must match the presenter constructor.
 */
package com.eldezo.driverApp.home;

import com.eldezo.driverApp.data.GeneralPreferenceManager;
import com.eldezo.driverApp.data.manager.AnalyticsManager;
import com.eldezo.driverApp.data.manager.AppsFlyerManager;
import com.eldezo.driverApp.data.manager.AuthenticationManager;
import com.eldezo.driverApp.data.manager.BrazeManager;
import com.eldezo.driverApp.data.repository.AbTestRepository;
import com.eldezo.driverApp.data.repository.BookingsRepository;
import com.eldezo.driverApp.data.repository.CampaignRepository;
import com.eldezo.driverApp.data.repository.TicketsRepository;
import com.eldezo.driverApp.data.repository.UserRepository;
import com.eldezo.driverApp.data.repository.VersionCheckRepository;
import com.eldezo.driverApp.data.usecase.DeepLinkUseCase;
import com.eldezo.driverApp.data.usecase.MigrateGuestBookingsUseCase;
import com.eldezo.driverApp.data.usecase.UserDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainActivityPresenter_Factory implements Factory<MainActivityPresenter> {
  /**
   * Providers are stored unresolved, and a dependency is only created or looked up when
   * provideInstance calls get on it. Building the factory itself never calls any of them.
   */
  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  private final Provider<BookingsRepository> bookingsRepositoryProvider;

  private final Provider<VersionCheckRepository> versionCheckRepositoryProvider;

  private final Provider<AbTestRepository> abTestRepositoryProvider;

  private final Provider<BrazeManager> brazeManagerProvider;

  private final Provider<GeneralPreferenceManager> generalPreferenceManagerProvider;

  private final Provider<DeepLinkUseCase> deepLinkUseCaseProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<MigrateGuestBookingsUseCase> migrateGuestBookingsUseCaseProvider;

  private final Provider<AppsFlyerManager> appsFlyerManagerProvider;

  private final Provider<UserDataUseCase> userDataUseCaseProvider;

  private final Provider<CampaignRepository> campaignRepositoryProvider;

  /**
   * Parameters arrive in the same order as the fields and as the presenter's constructor
   * arguments. Each one is stored as it is, with no null check, so a null provider only fails
   * later, with a NullPointerException, when provideInstance calls get on it.
   */
  public MainActivityPresenter_Factory(Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<VersionCheckRepository> versionCheckRepositoryProvider,
      Provider<AbTestRepository> abTestRepositoryProvider,
      Provider<BrazeManager> brazeManagerProvider,
      Provider<GeneralPreferenceManager> generalPreferenceManagerProvider,
      Provider<DeepLinkUseCase> deepLinkUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MigrateGuestBookingsUseCase> migrateGuestBookingsUseCaseProvider,
      Provider<AppsFlyerManager> appsFlyerManagerProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<CampaignRepository> campaignRepositoryProvider) {
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
    this.bookingsRepositoryProvider = bookingsRepositoryProvider;
    this.versionCheckRepositoryProvider = versionCheckRepositoryProvider;
    this.abTestRepositoryProvider = abTestRepositoryProvider;
    this.brazeManagerProvider = brazeManagerProvider;
    this.generalPreferenceManagerProvider = generalPreferenceManagerProvider;
    this.deepLinkUseCaseProvider = deepLinkUseCaseProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.migrateGuestBookingsUseCaseProvider = migrateGuestBookingsUseCaseProvider;
    this.appsFlyerManagerProvider = appsFlyerManagerProvider;
    this.userDataUseCaseProvider = userDataUseCaseProvider;
    this.campaignRepositoryProvider = campaignRepositoryProvider;
  }

  /**
   * Every call produces a new presenter, because provideInstance always invokes the constructor.
   * Whether the fourteen dependencies inside it are shared between presenters depends on how each
   * provider is bound, not on this factory.
   */
  @Override
  public MainActivityPresenter get() {
    return provideInstance(authenticationManagerProvider, userRepositoryProvider, ticketsRepositoryProvider, bookingsRepositoryProvider, versionCheckRepositoryProvider, abTestRepositoryProvider, brazeManagerProvider, generalPreferenceManagerProvider, deepLinkUseCaseProvider, analyticsManagerProvider, migrateGuestBookingsUseCaseProvider, appsFlyerManagerProvider, userDataUseCaseProvider, campaignRepositoryProvider);
  }

  /**
   * This method is static, so callers holding the providers can build a presenter without creating
   * a factory first.
   */
  public static MainActivityPresenter provideInstance(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<VersionCheckRepository> versionCheckRepositoryProvider,
      Provider<AbTestRepository> abTestRepositoryProvider,
      Provider<BrazeManager> brazeManagerProvider,
      Provider<GeneralPreferenceManager> generalPreferenceManagerProvider,
      Provider<DeepLinkUseCase> deepLinkUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MigrateGuestBookingsUseCase> migrateGuestBookingsUseCaseProvider,
      Provider<AppsFlyerManager> appsFlyerManagerProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<CampaignRepository> campaignRepositoryProvider) {
    // Java evaluates arguments left to right, so the providers are queried from the authentication
    // manager through to the campaign repository. If one throws, the ones after it are never
    // queried and no presenter is created. Because every type here is distinct, a misordered
    // argument would normally fail to compile, unlike a list of same-typed strings.
    return new MainActivityPresenter(authenticationManagerProvider.get(), userRepositoryProvider.get(), ticketsRepositoryProvider.get(), bookingsRepositoryProvider.get(), versionCheckRepositoryProvider.get(), abTestRepositoryProvider.get(), brazeManagerProvider.get(), generalPreferenceManagerProvider.get(), deepLinkUseCaseProvider.get(), analyticsManagerProvider.get(), migrateGuestBookingsUseCaseProvider.get(), appsFlyerManagerProvider.get(), userDataUseCaseProvider.get(), campaignRepositoryProvider.get());
  }

  /**
   * Returns a new factory on each call and stores the providers unresolved, exactly as the
   * constructor does.
   */
  public static MainActivityPresenter_Factory create(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<VersionCheckRepository> versionCheckRepositoryProvider,
      Provider<AbTestRepository> abTestRepositoryProvider,
      Provider<BrazeManager> brazeManagerProvider,
      Provider<GeneralPreferenceManager> generalPreferenceManagerProvider,
      Provider<DeepLinkUseCase> deepLinkUseCaseProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<MigrateGuestBookingsUseCase> migrateGuestBookingsUseCaseProvider,
      Provider<AppsFlyerManager> appsFlyerManagerProvider,
      Provider<UserDataUseCase> userDataUseCaseProvider,
      Provider<CampaignRepository> campaignRepositoryProvider) {
    return new MainActivityPresenter_Factory(authenticationManagerProvider, userRepositoryProvider, ticketsRepositoryProvider, bookingsRepositoryProvider, versionCheckRepositoryProvider, abTestRepositoryProvider, brazeManagerProvider, generalPreferenceManagerProvider, deepLinkUseCaseProvider, analyticsManagerProvider, migrateGuestBookingsUseCaseProvider, appsFlyerManagerProvider, userDataUseCaseProvider, campaignRepositoryProvider);
  }

  /**
   * Bypasses providers entirely: the caller supplies each resolved dependency. This suits building
   * a presenter by hand from objects constructed outside the injection graph.
   */
  public static MainActivityPresenter newMainActivityPresenter(
      AuthenticationManager authenticationManager, UserRepository userRepository,
      TicketsRepository ticketsRepository, BookingsRepository bookingsRepository,
      VersionCheckRepository versionCheckRepository, AbTestRepository abTestRepository,
      BrazeManager brazeManager, GeneralPreferenceManager generalPreferenceManager,
      DeepLinkUseCase deepLinkUseCase, AnalyticsManager analyticsManager,
      MigrateGuestBookingsUseCase migrateGuestBookingsUseCase, AppsFlyerManager appsFlyerManager,
      UserDataUseCase userDataUseCase, CampaignRepository campaignRepository) {
    // The argument order is the same as in provideInstance, but with values instead of providers.
    // Every method here lists all fourteen, so a change to the presenter constructor has to be
    // repeated in each of them.
    return new MainActivityPresenter(authenticationManager, userRepository, ticketsRepository, bookingsRepository, versionCheckRepository, abTestRepository, brazeManager, generalPreferenceManager, deepLinkUseCase, analyticsManager, migrateGuestBookingsUseCase, appsFlyerManager, userDataUseCase, campaignRepository);
  }
}
