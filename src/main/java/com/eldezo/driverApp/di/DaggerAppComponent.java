/*
 * Assembles the application's object graph from a single MainApplication passed in through the
 * nested builder. That instance becomes cached Application and Context providers, and from those
 * come the managers, local databases and their DAOs, one HTTP client, one Retrofit instance, the
 * per-endpoint API services and the repositories, each wired after the providers it reads. Most
 * bindings are wrapped in DoubleCheck, so each is created on first request and then reused for the
 * life of the component, while use cases and String values are rebuilt on every accessor call.
 * Callers get a builder from builder(), must set the application before build(), and then read
 * dependencies through the AppComponent accessors or call inject on the MainApplication.
 */
package com.eldezo.driverApp.di;

import android.app.Application;
import android.content.Context;

import com.eldezo.driverApp.MainApplication;
import com.eldezo.driverApp.MainApplication_MembersInjector;
import com.eldezo.driverApp.analytics.api.AnalyticsApiService;
import com.eldezo.driverApp.data.GeneralPreferenceManager;
import com.eldezo.driverApp.data.impl.ToggleManagerImpl_Factory;
import com.eldezo.driverApp.data.manager.AnalyticsManager;
import com.eldezo.driverApp.data.manager.AppsFlyerManager;
import com.eldezo.driverApp.data.manager.AuthenticationManager;
import com.eldezo.driverApp.data.manager.BrazeManager;
import com.eldezo.driverApp.data.manager.ConfigurationManager;
import com.eldezo.driverApp.data.manager.CrashlyticsManager;
import com.eldezo.driverApp.data.manager.DefaultPaymentManager;
import com.eldezo.driverApp.data.manager.LegacyGuestBookingsManager;
import com.eldezo.driverApp.data.manager.SaasquatchManager;
import com.eldezo.driverApp.data.manager.ToggleManager;
import com.eldezo.driverApp.data.manager.UserLocationManager;
import com.eldezo.driverApp.data.manager.impl.AnalyticsManagerImpl_Factory;
import com.eldezo.driverApp.data.manager.impl.AppsFlyerManagerImpl_Factory;
import com.eldezo.driverApp.data.manager.impl.AuthenticationManagerImpl_Factory;
import com.eldezo.driverApp.data.manager.impl.BrazeManagerImpl_Factory;
import com.eldezo.driverApp.data.manager.impl.ConfigurationManagerImpl_Factory;
import com.eldezo.driverApp.data.manager.impl.CrashlyticsManagerImpl_Factory;
import com.eldezo.driverApp.data.manager.impl.DefaultPaymentManagerImpl_Factory;
import com.eldezo.driverApp.data.manager.impl.GeneralPreferenceManagerImpl_Factory;
import com.eldezo.driverApp.data.manager.impl.LegacyGuestBookingsManagerImpl_Factory;
import com.eldezo.driverApp.data.manager.impl.SaasquatchManagerImpl_Factory;
import com.eldezo.driverApp.data.manager.impl.UserLocationManagerImpl_Factory;
import com.eldezo.driverApp.data.repository.AbTestRepository;
import com.eldezo.driverApp.data.repository.AuthorizedServicesRepository;
import com.eldezo.driverApp.data.repository.AutoCompleteRepository;
import com.eldezo.driverApp.data.repository.BookingsRepository;
import com.eldezo.driverApp.data.repository.CampaignRepository;
import com.eldezo.driverApp.data.repository.DirectionsRepository;
import com.eldezo.driverApp.data.repository.GeocodeRepository;
import com.eldezo.driverApp.data.repository.PaymentMethodsRepository;
import com.eldezo.driverApp.data.repository.QuoteRepository;
import com.eldezo.driverApp.data.repository.RecommendedLocationsRepository;
import com.eldezo.driverApp.data.repository.SellerRepository;
import com.eldezo.driverApp.data.repository.TicketsRepository;
import com.eldezo.driverApp.data.repository.UserRepository;
import com.eldezo.driverApp.data.repository.VehiclesRepository;
import com.eldezo.driverApp.data.repository.VenueRepository;
import com.eldezo.driverApp.data.repository.VersionCheckRepository;
import com.eldezo.driverApp.data.repository.impl.AbTestRepositoryImpl_Factory;
import com.eldezo.driverApp.data.repository.impl.AuthorizedServicesRepositoryImpl_Factory;
import com.eldezo.driverApp.data.repository.impl.AutoCompleteRepositoryImpl_Factory;
import com.eldezo.driverApp.data.repository.impl.BookingsRepositoryImpl_Factory;
import com.eldezo.driverApp.data.repository.impl.CampaignRepositoryImpl_Factory;
import com.eldezo.driverApp.data.repository.impl.DirectionsRepositoryImpl_Factory;
import com.eldezo.driverApp.data.repository.impl.GeocodeRepositoryImpl_Factory;
import com.eldezo.driverApp.data.repository.impl.PaymentMethodsRepositoryImpl_Factory;
import com.eldezo.driverApp.data.repository.impl.QuoteRepositoryImpl_Factory;
import com.eldezo.driverApp.data.repository.impl.RecommendedLocationsRepositoryImpl_Factory;
import com.eldezo.driverApp.data.repository.impl.SellerRepositoryImpl_Factory;
import com.eldezo.driverApp.data.repository.impl.TicketsRepositoryImpl_Factory;
import com.eldezo.driverApp.data.repository.impl.UserRepositoryImpl_Factory;
import com.eldezo.driverApp.data.repository.impl.VehiclesRepositoryImpl_Factory;
import com.eldezo.driverApp.data.repository.impl.VenueRepositoryImpl_Factory;
import com.eldezo.driverApp.data.repository.impl.VersionCheckRepositoryImpl_Factory;
import com.eldezo.driverApp.data.usecase.DeepLinkUseCase;
import com.eldezo.driverApp.data.usecase.GetVehiclesUseCase;
import com.eldezo.driverApp.data.usecase.LoginUseCase;
import com.eldezo.driverApp.data.usecase.LogoutUseCase;
import com.eldezo.driverApp.data.usecase.MigrateGuestBookingsUseCase;
import com.eldezo.driverApp.data.usecase.UserDataUseCase;
import com.eldezo.driverApp.data.usecase.impl.DeepLinkUseCaseImpl;
import com.eldezo.driverApp.data.usecase.impl.GetVehiclesUseCaseImpl;
import com.eldezo.driverApp.data.usecase.impl.LoginUseCaseImpl;
import com.eldezo.driverApp.data.usecase.impl.LogoutUseCaseImpl;
import com.eldezo.driverApp.data.usecase.impl.MigrateGuestBookingsUseCaseImpl;
import com.eldezo.driverApp.data.usecase.impl.UserDataUseCaseImpl;
import com.eldezo.driverApp.database.abtest.AbTestDao;
import com.eldezo.driverApp.database.abtest.AbTestDaoImpl_Factory;
import com.eldezo.driverApp.database.account.AccountDao;
import com.eldezo.driverApp.database.account.AuthorizedServicesDao;
import com.eldezo.driverApp.database.account.PaymentMethodsDao;
import com.eldezo.driverApp.database.account.UserDatabase;
import com.eldezo.driverApp.database.account.VehiclesDao;
import com.eldezo.driverApp.database.account.recommended.RecommendedLocationsDao;
import com.eldezo.driverApp.database.analytics.AnalyticsDao;
import com.eldezo.driverApp.database.analytics.AnalyticsDatabase;
import com.eldezo.driverApp.database.autocomplete.RecentSearchesDao;
import com.eldezo.driverApp.database.autocomplete.RecentSearchesDatabase;
import com.eldezo.driverApp.database.bookings.BookingsDao;
import com.eldezo.driverApp.database.tickets.TicketsDao;
import com.eldezo.driverApp.database.tickets.TicketsDaoImpl_Factory;
import com.eldezo.driverApp.di.module.AppModule;
import com.eldezo.driverApp.di.module.AppModule_ProvideApplicationFactory;
import com.eldezo.driverApp.di.module.AppModule_ProvideContextFactory;
import com.eldezo.driverApp.di.module.AppModule_ProvideGeocoderFactory;
import com.eldezo.driverApp.di.module.DataManagerModule;
import com.eldezo.driverApp.di.module.DataManagerModule_ProvideAnalyticsManagerFactory;
import com.eldezo.driverApp.di.module.DataManagerModule_ProvideAppsFlyerManagerFactory;
import com.eldezo.driverApp.di.module.DataManagerModule_ProvideAuthenticationManagerFactory;
import com.eldezo.driverApp.di.module.DataManagerModule_ProvideBrazeManagerFactory;
import com.eldezo.driverApp.di.module.DataManagerModule_ProvideConfigurationManagerFactory;
import com.eldezo.driverApp.di.module.DataManagerModule_ProvideCrashlyticsManagerFactory;
import com.eldezo.driverApp.di.module.DataManagerModule_ProvideDefaultPaymentManagerFactory;
import com.eldezo.driverApp.di.module.DataManagerModule_ProvideFiltersFactory;
import com.eldezo.driverApp.di.module.DataManagerModule_ProvideGeneralPreferencesManagerFactory;
import com.eldezo.driverApp.di.module.DataManagerModule_ProvideLegacyGuestBookingsManagerFactory;
import com.eldezo.driverApp.di.module.DataManagerModule_ProvideSaasquatchManagerFactory;
import com.eldezo.driverApp.di.module.DataManagerModule_ProvideToggleManagerFactory;
import com.eldezo.driverApp.di.module.DataManagerModule_ProvideUserLocationManagerFactory;
import com.eldezo.driverApp.di.module.DatabaseModule;
import com.eldezo.driverApp.di.module.DatabaseModule_ProvideAbTestDaoFactory;
import com.eldezo.driverApp.di.module.DatabaseModule_ProvideAccountDaoFactory;
import com.eldezo.driverApp.di.module.DatabaseModule_ProvideAccountDatabaseFactory;
import com.eldezo.driverApp.di.module.DatabaseModule_ProvideAnalyticsDaoFactory;
import com.eldezo.driverApp.di.module.DatabaseModule_ProvideAnalyticsDatabaseFactory;
import com.eldezo.driverApp.di.module.DatabaseModule_ProvideAuthorizedServicesDaoFactory;
import com.eldezo.driverApp.di.module.DatabaseModule_ProvideBookingsDaoFactory;
import com.eldezo.driverApp.di.module.DatabaseModule_ProvideGuestBookingsDaoFactory;
import com.eldezo.driverApp.di.module.DatabaseModule_ProvidePaymentMethodsDaoFactory;
import com.eldezo.driverApp.di.module.DatabaseModule_ProvideRecentSearchesDaoFactory;
import com.eldezo.driverApp.di.module.DatabaseModule_ProvideRecentSearchesDatabaseFactory;
import com.eldezo.driverApp.di.module.DatabaseModule_ProvideRecommendedLocationsDaoFactory;
import com.eldezo.driverApp.di.module.DatabaseModule_ProvideTicketsDaoFactory;
import com.eldezo.driverApp.di.module.DatabaseModule_ProvideVehiclesDaoFactory;
import com.eldezo.driverApp.di.module.NetworkModule;
import com.eldezo.driverApp.di.module.NetworkModule_ProvideAccountApiServiceFactory;
import com.eldezo.driverApp.di.module.NetworkModule_ProvideOAuthApiServiceFactory;
import com.eldezo.driverApp.di.module.NetworkModule_ProvideOkHttpClientFactory;
import com.eldezo.driverApp.di.module.NetworkModule_ProvidePaymentMethodApiServiceFactory;
import com.eldezo.driverApp.di.module.NetworkModule_ProvideRetrofitFactory;
import com.eldezo.driverApp.di.module.NetworkModule_ProvideVehicleApiServiceFactory;
import com.eldezo.driverApp.di.module.NetworkModule_ProvidesAbTestApiServiceFactory;
import com.eldezo.driverApp.di.module.NetworkModule_ProvidesAnalyticsApiServiceFactory;
import com.eldezo.driverApp.di.module.NetworkModule_ProvidesAutoCompleteApiServiceFactory;
import com.eldezo.driverApp.di.module.NetworkModule_ProvidesBookingsApiServiceFactory;
import com.eldezo.driverApp.di.module.NetworkModule_ProvidesCampaignApiServiceFactory;
import com.eldezo.driverApp.di.module.NetworkModule_ProvidesMapBoxApiServiceFactory;
import com.eldezo.driverApp.di.module.NetworkModule_ProvidesPricingApiServiceFactory;
import com.eldezo.driverApp.di.module.NetworkModule_ProvidesQuoteApiServiceFactory;
import com.eldezo.driverApp.di.module.NetworkModule_ProvidesSellerApiServiceFactory;
import com.eldezo.driverApp.di.module.NetworkModule_ProvidesTicketsApiServiceFactory;
import com.eldezo.driverApp.di.module.NetworkModule_ProvidesVenueApiServiceFactory;
import com.eldezo.driverApp.di.module.NetworkModule_ProvidesVersionCheckApiServiceFactory;
import com.eldezo.driverApp.di.module.RepositoryModule;
import com.eldezo.driverApp.di.module.RepositoryModule_ProvideAuthorizedServicesRepositoryFactory;
import com.eldezo.driverApp.di.module.RepositoryModule_ProvideAutoCompleteRepositoryFactory;
import com.eldezo.driverApp.di.module.RepositoryModule_ProvideBookingsRepositoryFactory;
import com.eldezo.driverApp.di.module.RepositoryModule_ProvideDirectionsRepositoryFactory;
import com.eldezo.driverApp.di.module.RepositoryModule_ProvideGeocodeRepositoryFactory;
import com.eldezo.driverApp.di.module.RepositoryModule_ProvidePaymentMethodsRepositoryFactory;
import com.eldezo.driverApp.di.module.RepositoryModule_ProvideQuoteRepositoryFactory;
import com.eldezo.driverApp.di.module.RepositoryModule_ProvideRecommendedLocationsRepositoryFactory;
import com.eldezo.driverApp.di.module.RepositoryModule_ProvideSellerRepositoryFactory;
import com.eldezo.driverApp.di.module.RepositoryModule_ProvideTicketsRepositoryFactory;
import com.eldezo.driverApp.di.module.RepositoryModule_ProvideUserRepositoryFactory;
import com.eldezo.driverApp.di.module.RepositoryModule_ProvideVehicleRepositoryFactory;
import com.eldezo.driverApp.di.module.RepositoryModule_ProvideVenueRepositoryFactory;
import com.eldezo.driverApp.di.module.RepositoryModule_ProvidesAbTestRepositoryFactory;
import com.eldezo.driverApp.di.module.RepositoryModule_ProvidesCampaignRepositoryFactory;
import com.eldezo.driverApp.di.module.RepositoryModule_ProvidesVersionCheckRepositoryFactory;
import com.eldezo.driverApp.di.module.StringModule;
import com.eldezo.driverApp.di.module.StringModule_ProvideAnalyticsUrlFactory;
import com.eldezo.driverApp.di.module.StringModule_ProvideAppVersionCodeFactory;
import com.eldezo.driverApp.di.module.StringModule_ProvideAppVersionNameFactory;
import com.eldezo.driverApp.di.module.StringModule_ProvideBraintreeTokenFactory;
import com.eldezo.driverApp.di.module.StringModule_ProvideClientIdFactory;
import com.eldezo.driverApp.di.module.StringModule_ProvideConcurClientIdFactory;
import com.eldezo.driverApp.di.module.StringModule_ProvideDeviceOsCodeFactory;
import com.eldezo.driverApp.di.module.StringModule_ProvideMapBoxApiKeyFactory;
import com.eldezo.driverApp.di.module.StringModule_ProvideTodayStringFactory;
import com.eldezo.driverApp.di.module.StringModule_ProvideTomorrowStringFactory;
import com.eldezo.driverApp.di.module.StringModule_ProvidesIsBestParkingFactory;
import com.eldezo.driverApp.di.module.UseCaseModule;
import com.eldezo.driverApp.di.module.UseCaseModule_ProvideDeepLinkUseCaseFactory;
import com.eldezo.driverApp.di.module.UseCaseModule_ProvideGetVehiclesUseCaseFactory;
import com.eldezo.driverApp.di.module.UseCaseModule_ProvideLoginUseCaseFactory;
import com.eldezo.driverApp.di.module.UseCaseModule_ProvideLogoutUseCaseFactory;
import com.eldezo.driverApp.di.module.UseCaseModule_ProvideMigrateBookingUseCaseFactory;
import com.eldezo.driverApp.di.module.UseCaseModule_ProvideUserDataUseCaseFactory;
import com.eldezo.driverApp.model.Filters;
import com.eldezo.driverApp.network.api.AbTestApiService;
import com.eldezo.driverApp.network.api.AccountApiService;
import com.eldezo.driverApp.network.api.AutoCompleteApiService;
import com.eldezo.driverApp.network.api.BookingsApiService;
import com.eldezo.driverApp.network.api.CampaignApiService;
import com.eldezo.driverApp.network.api.MapBoxApiService;
import com.eldezo.driverApp.network.api.OAuthApiService;
import com.eldezo.driverApp.network.api.PaymentMethodApiService;
import com.eldezo.driverApp.network.api.PricingApiService;
import com.eldezo.driverApp.network.api.QuoteApiService;
import com.eldezo.driverApp.network.api.SellerApiService;
import com.eldezo.driverApp.network.api.TicketsApiService;
import com.eldezo.driverApp.network.api.VehicleApiService;
import com.eldezo.driverApp.network.api.VenueApiService;
import com.eldezo.driverApp.network.api.VersionCheckApiService;
import com.eldezo.driverApp.network.interceptor.HeaderInterceptor_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Holds one Provider field per binding, and the component instance owns every cached object. Two
 * components built separately would therefore each hold their own copy of every
 * DoubleCheck-wrapped manager, database, client and repository.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Kept from the builder because the String accessors (concurClientId, analyticsUrl,
   * braintreeToken, today, tomorrow) call the module's proxy methods directly each time instead of
   * going through a stored provider.
   */
  private StringModule stringModule;

  /**
   * Kept for the same reason as stringModule: every use-case accessor hands this module to its
   * proxy method along with a freshly built implementation.
   */
  private UseCaseModule useCaseModule;

  /**
   * Wraps the exact MainApplication given to the builder; every Application and Context provider
   * below is derived from it.
   */
  private Provider<MainApplication> applicationProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<Context> provideContextProvider;

  /**
   * Each *Impl_Factory field like this one would build a new implementation on every get(). Each
   * is read only by the DoubleCheck wrapper assigned right after it in initialize or initialize2,
   * so through the component only one implementation is ever created per binding.
   */
  private AuthenticationManagerImpl_Factory authenticationManagerImplProvider;

  /**
   * The single AuthenticationManager shared by the header interceptor, both bookings DAOs, the
   * analytics and AppsFlyer managers, several repositories and the use cases. Whatever auth state
   * it holds is seen identically by all of them.
   */
  private Provider<AuthenticationManager> provideAuthenticationManagerProvider;

  /**
   * Two separate BookingsDao providers exist, both built from the Application and the
   * AuthenticationManager. They are distinct cached instances, exposed as bookingsDao() and
   * guestBookingsDao().
   */
  private Provider<BookingsDao> provideBookingsDaoProvider;

  /**
   * The guest DAO goes to BookingsRepositoryImpl together with the regular one, but
   * LogoutUseCaseImpl receives only the regular bookings DAO, not this one.
   */
  private Provider<BookingsDao> provideGuestBookingsDaoProvider;

  private ConfigurationManagerImpl_Factory configurationManagerImplProvider;

  private Provider<ConfigurationManager> provideConfigurationManagerProvider;

  /**
   * The version-name and version-code providers are not cached, so each get() asks the
   * StringModule again with the Context. The code provider feeds both the header interceptor and
   * the version-check repository.
   */
  private StringModule_ProvideAppVersionNameFactory provideAppVersionNameProvider;

  private StringModule_ProvideAppVersionCodeFactory provideAppVersionCodeProvider;

  /**
   * This provider is not cached, but its only reader is the cached OkHttpClient provider, so
   * through this component the interceptor is built only when that client is built.
   */
  private HeaderInterceptor_Factory headerInterceptorProvider;

  /**
   * One shared OkHttpClient built from the header interceptor and the ConfigurationManager. The
   * same instance is returned by okHttpClient() and is used by Retrofit.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * A single Retrofit instance built from the ConfigurationManager and the shared client. Every
   * API service provider below reads it, so all services share one configuration and one HTTP
   * client.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<BookingsApiService> providesBookingsApiServiceProvider;

  private CrashlyticsManagerImpl_Factory crashlyticsManagerImplProvider;

  private Provider<CrashlyticsManager> provideCrashlyticsManagerProvider;

  /**
   * The analytics database has its own provider and instance, separate from the account database
   * and the recent-searches database.
   */
  private Provider<AnalyticsDatabase> provideAnalyticsDatabaseProvider;

  private Provider<AnalyticsDao> provideAnalyticsDaoProvider;

  private Provider<AnalyticsApiService> providesAnalyticsApiServiceProvider;

  private AnalyticsManagerImpl_Factory analyticsManagerImplProvider;

  private Provider<AnalyticsManager> provideAnalyticsManagerProvider;

  private BookingsRepositoryImpl_Factory bookingsRepositoryImplProvider;

  private Provider<BookingsRepository> provideBookingsRepositoryProvider;

  private TicketsDaoImpl_Factory ticketsDaoImplProvider;

  private Provider<TicketsDao> provideTicketsDaoProvider;

  private Provider<TicketsApiService> providesTicketsApiServiceProvider;

  private TicketsRepositoryImpl_Factory ticketsRepositoryImplProvider;

  private Provider<TicketsRepository> provideTicketsRepositoryProvider;

  /**
   * Not cached; read by UserRepositoryImpl_Factory, whose result is cached, so the client id is
   * looked up when the user repository is created.
   */
  private StringModule_ProvideClientIdFactory provideClientIdProvider;

  private Provider<OAuthApiService> provideOAuthApiServiceProvider;

  private Provider<AccountApiService> provideAccountApiServiceProvider;

  /**
   * One UserDatabase instance backs five DAOs: account, vehicles, payment methods, recommended
   * locations and authorized services.
   */
  private Provider<UserDatabase> provideAccountDatabaseProvider;

  private Provider<AccountDao> provideAccountDaoProvider;

  private UserRepositoryImpl_Factory userRepositoryImplProvider;

  private Provider<UserRepository> provideUserRepositoryProvider;

  private Provider<VehiclesDao> provideVehiclesDaoProvider;

  private Provider<VehicleApiService> provideVehicleApiServiceProvider;

  private VehiclesRepositoryImpl_Factory vehiclesRepositoryImplProvider;

  private Provider<VehiclesRepository> provideVehicleRepositoryProvider;

  private Provider<PaymentMethodApiService> providePaymentMethodApiServiceProvider;

  private DefaultPaymentManagerImpl_Factory defaultPaymentManagerImplProvider;

  private Provider<DefaultPaymentManager> provideDefaultPaymentManagerProvider;

  private Provider<PaymentMethodsDao> providePaymentMethodsDaoProvider;

  private PaymentMethodsRepositoryImpl_Factory paymentMethodsRepositoryImplProvider;

  private Provider<PaymentMethodsRepository> providePaymentMethodsRepositoryProvider;

  private Provider<RecommendedLocationsDao> provideRecommendedLocationsDaoProvider;

  private RecommendedLocationsRepositoryImpl_Factory recommendedLocationsRepositoryImplProvider;

  private Provider<RecommendedLocationsRepository> provideRecommendedLocationsRepositoryProvider;

  /**
   * ToggleManager and UserLocationManager (next field) come from factories with no inputs, so they
   * depend on nothing else in this graph. QuoteRepositoryImpl is the consumer of the toggle
   * manager here.
   */
  private Provider<ToggleManager> provideToggleManagerProvider;

  private Provider<UserLocationManager> provideUserLocationManagerProvider;

  private Provider<QuoteApiService> providesQuoteApiServiceProvider;

  private Provider<PricingApiService> providesPricingApiServiceProvider;

  private QuoteRepositoryImpl_Factory quoteRepositoryImplProvider;

  private Provider<QuoteRepository> provideQuoteRepositoryProvider;

  private Provider<AutoCompleteApiService> providesAutoCompleteApiServiceProvider;

  private AbTestDaoImpl_Factory abTestDaoImplProvider;

  private Provider<AbTestDao> provideAbTestDaoProvider;

  private Provider<RecentSearchesDatabase> provideRecentSearchesDatabaseProvider;

  private Provider<RecentSearchesDao> provideRecentSearchesDaoProvider;

  private AutoCompleteRepositoryImpl_Factory autoCompleteRepositoryImplProvider;

  private Provider<AutoCompleteRepository> provideAutoCompleteRepositoryProvider;

  private Provider<VenueApiService> providesVenueApiServiceProvider;

  private VenueRepositoryImpl_Factory venueRepositoryImplProvider;

  private Provider<VenueRepository> provideVenueRepositoryProvider;

  private Provider<MapBoxApiService> providesMapBoxApiServiceProvider;

  private StringModule_ProvideMapBoxApiKeyFactory provideMapBoxApiKeyProvider;

  private DirectionsRepositoryImpl_Factory directionsRepositoryImplProvider;

  private Provider<DirectionsRepository> provideDirectionsRepositoryProvider;

  /**
   * Not cached; it is read only by GeocodeRepositoryImpl_Factory, and that repository is cached,
   * so one Geocoder is created along with the repository.
   */
  private AppModule_ProvideGeocoderFactory provideGeocoderProvider;

  private GeocodeRepositoryImpl_Factory geocodeRepositoryImplProvider;

  private Provider<GeocodeRepository> provideGeocodeRepositoryProvider;

  private Provider<SellerApiService> providesSellerApiServiceProvider;

  private SellerRepositoryImpl_Factory sellerRepositoryImplProvider;

  private Provider<SellerRepository> provideSellerRepositoryProvider;

  private SaasquatchManagerImpl_Factory saasquatchManagerImplProvider;

  private Provider<SaasquatchManager> provideSaasquatchManagerProvider;

  private Provider<AuthorizedServicesDao> provideAuthorizedServicesDaoProvider;

  private AuthorizedServicesRepositoryImpl_Factory authorizedServicesRepositoryImplProvider;

  private Provider<AuthorizedServicesRepository> provideAuthorizedServicesRepositoryProvider;

  /**
   * Built from the StringModule alone, with no Context, unlike the other String providers here.
   */
  private StringModule_ProvideDeviceOsCodeFactory provideDeviceOsCodeProvider;

  private StringModule_ProvidesIsBestParkingFactory providesIsBestParkingProvider;

  private Provider<VersionCheckApiService> providesVersionCheckApiServiceProvider;

  private VersionCheckRepositoryImpl_Factory versionCheckRepositoryImplProvider;

  private Provider<VersionCheckRepository> providesVersionCheckRepositoryProvider;

  private Provider<AbTestApiService> providesAbTestApiServiceProvider;

  /**
   * Read by AbTestRepositoryImpl_Factory. The analyticsUrl() accessor does not use this field; it
   * calls the module's proxy directly with a fresh Context lookup.
   */
  private StringModule_ProvideAnalyticsUrlFactory provideAnalyticsUrlProvider;

  private AbTestRepositoryImpl_Factory abTestRepositoryImplProvider;

  private Provider<AbTestRepository> providesAbTestRepositoryProvider;

  private GeneralPreferenceManagerImpl_Factory generalPreferenceManagerImplProvider;

  private Provider<GeneralPreferenceManager> provideGeneralPreferencesManagerProvider;

  private AppsFlyerManagerImpl_Factory appsFlyerManagerImplProvider;

  private Provider<AppsFlyerManager> provideAppsFlyerManagerProvider;

  private BrazeManagerImpl_Factory brazeManagerImplProvider;

  private Provider<BrazeManager> provideBrazeManagerProvider;

  /**
   * Assigned in initialize2 from the module alone; filter() returns this one cached instance.
   */
  private Provider<Filters> provideFiltersProvider;

  private Provider<CampaignApiService> providesCampaignApiServiceProvider;

  private CampaignRepositoryImpl_Factory campaignRepositoryImplProvider;

  private Provider<CampaignRepository> providesCampaignRepositoryProvider;

  private LegacyGuestBookingsManagerImpl_Factory legacyGuestBookingsManagerImplProvider;

  /**
   * Used only by MigrateGuestBookingsUseCaseImpl, which receives it through
   * getMigrateGuestBookingsUseCaseImpl().
   */
  private Provider<LegacyGuestBookingsManager> provideLegacyGuestBookingsManagerProvider;

  /**
   * initialize must run before initialize2 because the second reads provideContextProvider, which
   * the first assigns. Both only wire providers together; the DoubleCheck wrappers create each
   * object on its first get(), not here.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
    initialize2(builder);
  }

  /**
   * Returns the nested builder typed as the AppComponent.Builder interface. Because the
   * constructor is private, this is the only way to obtain a component.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new use-case object on every call. Its three dependencies come from cached providers,
   * so each new instance shares the same authentication manager and repositories.
   */
  private GetVehiclesUseCaseImpl getGetVehiclesUseCaseImpl() {
    return new GetVehiclesUseCaseImpl(provideAuthenticationManagerProvider.get(), provideVehicleRepositoryProvider.get(), provideBookingsRepositoryProvider.get());
  }

  /**
   * Also rebuilt on every call. It combines the user, vehicle and payment-method repositories with
   * the Braze and AppsFlyer managers, all cached and shared.
   */
  private UserDataUseCaseImpl getUserDataUseCaseImpl() {
    return new UserDataUseCaseImpl(provideUserRepositoryProvider.get(), provideVehicleRepositoryProvider.get(), providePaymentMethodsRepositoryProvider.get(), provideBrazeManagerProvider.get(), provideAppsFlyerManagerProvider.get());
  }

  /**
   * Calls the public userDataUseCase() and logoutUseCase() accessors rather than the private
   * builders. As a result each login use case gets its own new instances of those two use cases,
   * already passed through the UseCaseModule proxies.
   */
  private LoginUseCaseImpl getLoginUseCaseImpl() {
    return new LoginUseCaseImpl(provideUserRepositoryProvider.get(), userDataUseCase(), logoutUseCase(), providesCampaignRepositoryProvider.get());
  }

  /**
   * Receives the AuthenticationManager and six DAOs. Of the two bookings DAOs only the regular one
   * is passed, not provideGuestBookingsDaoProvider.
   */
  private LogoutUseCaseImpl getLogoutUseCaseImpl() {
    return new LogoutUseCaseImpl(provideAuthenticationManagerProvider.get(), provideAccountDaoProvider.get(), provideVehiclesDaoProvider.get(), provideTicketsDaoProvider.get(), providePaymentMethodsDaoProvider.get(), provideRecommendedLocationsDaoProvider.get(), provideBookingsDaoProvider.get());
  }

  /**
   * Its legacy guest-bookings manager provider is assigned in initialize2. Both initializers
   * finish in the constructor before any accessor can be called, so the field is set by the time
   * this runs.
   */
  private MigrateGuestBookingsUseCaseImpl getMigrateGuestBookingsUseCaseImpl() {
    return new MigrateGuestBookingsUseCaseImpl(provideAuthenticationManagerProvider.get(), provideBookingsRepositoryProvider.get(), provideLegacyGuestBookingsManagerProvider.get());
  }

  /**
   * Every line here reads only fields assigned on earlier lines. Moving a line above a provider it
   * reads would pass a still-null field into a factory. For example, the chain runs
   * MainApplication, then Application, then Context, then AuthenticationManagerImpl_Factory, then
   * the cached AuthenticationManager, which the bookings DAOs and the header interceptor then
   * read.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Wraps the builder's application so every get() returns that same object; the builder has
    // already rejected null for it.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // Application and then Context are cached, so every consumer that takes a Context sees the one
    // derived from this single Application.
    this.provideApplicationProvider = DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(builder.appModule, applicationProvider));
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule, provideApplicationProvider));
    this.authenticationManagerImplProvider = AuthenticationManagerImpl_Factory.create(provideContextProvider);
    this.provideAuthenticationManagerProvider = DoubleCheck.provider(DataManagerModule_ProvideAuthenticationManagerFactory.create(builder.dataManagerModule, authenticationManagerImplProvider));
    // The bookings DAO providers read the AuthenticationManager provider, which is why it is
    // assigned on the line above.
    this.provideBookingsDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideBookingsDaoFactory.create(builder.databaseModule, provideApplicationProvider, provideAuthenticationManagerProvider));
    this.provideGuestBookingsDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideGuestBookingsDaoFactory.create(builder.databaseModule, provideApplicationProvider, provideAuthenticationManagerProvider));
    this.configurationManagerImplProvider = ConfigurationManagerImpl_Factory.create(provideContextProvider);
    this.provideConfigurationManagerProvider = DoubleCheck.provider(DataManagerModule_ProvideConfigurationManagerFactory.create(builder.dataManagerModule, configurationManagerImplProvider));
    // Not cached: each get() calls the StringModule again with the Context.
    this.provideAppVersionNameProvider = StringModule_ProvideAppVersionNameFactory.create(builder.stringModule, provideContextProvider);
    this.provideAppVersionCodeProvider = StringModule_ProvideAppVersionCodeFactory.create(builder.stringModule, provideContextProvider);
    // The interceptor reads both version providers and the AuthenticationManager, so those three
    // must already be assigned.
    this.headerInterceptorProvider = HeaderInterceptor_Factory.create(provideAppVersionNameProvider, provideAppVersionCodeProvider, provideAuthenticationManagerProvider);
    // The order is client, then Retrofit, then API services: Retrofit reads the client provider,
    // and each service reads the Retrofit provider.
    this.provideOkHttpClientProvider = DoubleCheck.provider(NetworkModule_ProvideOkHttpClientFactory.create(builder.networkModule, headerInterceptorProvider, provideConfigurationManagerProvider));
    this.provideRetrofitProvider = DoubleCheck.provider(NetworkModule_ProvideRetrofitFactory.create(builder.networkModule, provideConfigurationManagerProvider, provideOkHttpClientProvider));
    this.providesBookingsApiServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesBookingsApiServiceFactory.create(builder.networkModule, provideRetrofitProvider));
    this.crashlyticsManagerImplProvider = CrashlyticsManagerImpl_Factory.create(provideContextProvider);
    this.provideCrashlyticsManagerProvider = DoubleCheck.provider(DataManagerModule_ProvideCrashlyticsManagerFactory.create(builder.dataManagerModule, crashlyticsManagerImplProvider));
    // The database is assigned before its DAO because the DAO provider reads it, so one
    // AnalyticsDatabase is created when the DAO is first requested.
    this.provideAnalyticsDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideAnalyticsDatabaseFactory.create(builder.databaseModule, provideApplicationProvider));
    this.provideAnalyticsDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideAnalyticsDaoFactory.create(builder.databaseModule, provideAnalyticsDatabaseProvider));
    this.providesAnalyticsApiServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesAnalyticsApiServiceFactory.create(builder.networkModule, provideRetrofitProvider));
    // AnalyticsManagerImpl needs the Crashlytics manager, the analytics DAO, the analytics API
    // service, the Context and the AuthenticationManager. That is why those providers are assigned
    // just above.
    this.analyticsManagerImplProvider = AnalyticsManagerImpl_Factory.create(provideContextProvider, provideAnalyticsDaoProvider, provideAuthenticationManagerProvider, providesAnalyticsApiServiceProvider, provideCrashlyticsManagerProvider);
    this.provideAnalyticsManagerProvider = DoubleCheck.provider(DataManagerModule_ProvideAnalyticsManagerFactory.create(builder.dataManagerModule, analyticsManagerImplProvider));
    // The bookings repository reads the analytics manager and both bookings DAOs, so the analytics
    // chain and the DAOs must be wired first.
    this.bookingsRepositoryImplProvider = BookingsRepositoryImpl_Factory.create(provideAuthenticationManagerProvider, provideBookingsDaoProvider, provideGuestBookingsDaoProvider, providesBookingsApiServiceProvider, provideCrashlyticsManagerProvider, provideAnalyticsManagerProvider);
    this.provideBookingsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideBookingsRepositoryFactory.create(builder.repositoryModule, bookingsRepositoryImplProvider));
    this.ticketsDaoImplProvider = TicketsDaoImpl_Factory.create(provideContextProvider);
    this.provideTicketsDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideTicketsDaoFactory.create(builder.databaseModule, ticketsDaoImplProvider));
    this.providesTicketsApiServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesTicketsApiServiceFactory.create(builder.networkModule, provideRetrofitProvider));
    this.ticketsRepositoryImplProvider = TicketsRepositoryImpl_Factory.create(provideTicketsDaoProvider, providesTicketsApiServiceProvider, provideCrashlyticsManagerProvider);
    this.provideTicketsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideTicketsRepositoryFactory.create(builder.repositoryModule, ticketsRepositoryImplProvider));
    // Stored for the String accessors. The client id provider assigned next feeds
    // UserRepositoryImpl together with the OAuth and account API services.
    this.stringModule = builder.stringModule;
    this.provideClientIdProvider = StringModule_ProvideClientIdFactory.create(builder.stringModule, provideContextProvider);
    this.provideOAuthApiServiceProvider = DoubleCheck.provider(NetworkModule_ProvideOAuthApiServiceFactory.create(builder.networkModule, provideRetrofitProvider));
    this.provideAccountApiServiceProvider = DoubleCheck.provider(NetworkModule_ProvideAccountApiServiceFactory.create(builder.networkModule, provideRetrofitProvider));
    // This single cached database is read by five DAO providers below, so all of them share one
    // UserDatabase.
    this.provideAccountDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideAccountDatabaseFactory.create(builder.databaseModule, provideApplicationProvider));
    this.provideAccountDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideAccountDaoFactory.create(builder.databaseModule, provideAccountDatabaseProvider));
    this.userRepositoryImplProvider = UserRepositoryImpl_Factory.create(provideClientIdProvider, provideAuthenticationManagerProvider, provideOAuthApiServiceProvider, provideAccountApiServiceProvider, provideAccountDaoProvider, provideCrashlyticsManagerProvider);
    this.provideUserRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideUserRepositoryFactory.create(builder.repositoryModule, userRepositoryImplProvider));
    this.provideVehiclesDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideVehiclesDaoFactory.create(builder.databaseModule, provideAccountDatabaseProvider));
    this.provideVehicleApiServiceProvider = DoubleCheck.provider(NetworkModule_ProvideVehicleApiServiceFactory.create(builder.networkModule, provideRetrofitProvider));
    this.vehiclesRepositoryImplProvider = VehiclesRepositoryImpl_Factory.create(provideVehiclesDaoProvider, provideVehicleApiServiceProvider, provideCrashlyticsManagerProvider);
    this.provideVehicleRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideVehicleRepositoryFactory.create(builder.repositoryModule, vehiclesRepositoryImplProvider));
    this.providePaymentMethodApiServiceProvider = DoubleCheck.provider(NetworkModule_ProvidePaymentMethodApiServiceFactory.create(builder.networkModule, provideRetrofitProvider));
    // DefaultPaymentManager depends only on the Context; PaymentMethodsRepositoryImpl combines it
    // with the payment API service, the payment-methods DAO and Crashlytics.
    this.defaultPaymentManagerImplProvider = DefaultPaymentManagerImpl_Factory.create(provideContextProvider);
    this.provideDefaultPaymentManagerProvider = DoubleCheck.provider(DataManagerModule_ProvideDefaultPaymentManagerFactory.create(builder.dataManagerModule, defaultPaymentManagerImplProvider));
    this.providePaymentMethodsDaoProvider = DoubleCheck.provider(DatabaseModule_ProvidePaymentMethodsDaoFactory.create(builder.databaseModule, provideAccountDatabaseProvider));
    this.paymentMethodsRepositoryImplProvider = PaymentMethodsRepositoryImpl_Factory.create(providePaymentMethodApiServiceProvider, provideDefaultPaymentManagerProvider, providePaymentMethodsDaoProvider, provideCrashlyticsManagerProvider);
    this.providePaymentMethodsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidePaymentMethodsRepositoryFactory.create(builder.repositoryModule, paymentMethodsRepositoryImplProvider));
    this.provideRecommendedLocationsDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideRecommendedLocationsDaoFactory.create(builder.databaseModule, provideAccountDatabaseProvider));
    this.recommendedLocationsRepositoryImplProvider = RecommendedLocationsRepositoryImpl_Factory.create(provideRecommendedLocationsDaoProvider, provideAccountApiServiceProvider, provideCrashlyticsManagerProvider);
    this.provideRecommendedLocationsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideRecommendedLocationsRepositoryFactory.create(builder.repositoryModule, recommendedLocationsRepositoryImplProvider));
    // Both managers are wrapped around factories that take no inputs, so they can be created
    // without any other binding.
    this.provideToggleManagerProvider = DoubleCheck.provider(DataManagerModule_ProvideToggleManagerFactory.create(builder.dataManagerModule, ToggleManagerImpl_Factory.create()));
    this.provideUserLocationManagerProvider = DoubleCheck.provider(DataManagerModule_ProvideUserLocationManagerFactory.create(builder.dataManagerModule, UserLocationManagerImpl_Factory.create()));
    this.providesQuoteApiServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesQuoteApiServiceFactory.create(builder.networkModule, provideRetrofitProvider));
    this.providesPricingApiServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesPricingApiServiceFactory.create(builder.networkModule, provideRetrofitProvider));
    // The quote repository reads both the quote and pricing API services plus the toggle manager,
    // so all three are assigned first.
    this.quoteRepositoryImplProvider = QuoteRepositoryImpl_Factory.create(providesQuoteApiServiceProvider, providesPricingApiServiceProvider, provideToggleManagerProvider, provideCrashlyticsManagerProvider, provideAuthenticationManagerProvider);
    this.provideQuoteRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideQuoteRepositoryFactory.create(builder.repositoryModule, quoteRepositoryImplProvider));
    this.providesAutoCompleteApiServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesAutoCompleteApiServiceFactory.create(builder.networkModule, provideRetrofitProvider));
    this.abTestDaoImplProvider = AbTestDaoImpl_Factory.create(provideContextProvider);
    this.provideAbTestDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideAbTestDaoFactory.create(builder.databaseModule, abTestDaoImplProvider));
    this.provideRecentSearchesDatabaseProvider = DoubleCheck.provider(DatabaseModule_ProvideRecentSearchesDatabaseFactory.create(builder.databaseModule, provideApplicationProvider));
    this.provideRecentSearchesDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideRecentSearchesDaoFactory.create(builder.databaseModule, provideRecentSearchesDatabaseProvider));
    // The autocomplete repository mixes a remote API service with two local sources, the AbTest
    // DAO and the recent-searches DAO, plus the analytics and Crashlytics managers.
    this.autoCompleteRepositoryImplProvider = AutoCompleteRepositoryImpl_Factory.create(providesAutoCompleteApiServiceProvider, provideAbTestDaoProvider, provideRecentSearchesDaoProvider, provideAnalyticsManagerProvider, provideCrashlyticsManagerProvider);
    this.provideAutoCompleteRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideAutoCompleteRepositoryFactory.create(builder.repositoryModule, autoCompleteRepositoryImplProvider));
    this.providesVenueApiServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesVenueApiServiceFactory.create(builder.networkModule, provideRetrofitProvider));
    this.venueRepositoryImplProvider = VenueRepositoryImpl_Factory.create(providesVenueApiServiceProvider, provideCrashlyticsManagerProvider);
    this.provideVenueRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideVenueRepositoryFactory.create(builder.repositoryModule, venueRepositoryImplProvider));
    this.providesMapBoxApiServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesMapBoxApiServiceFactory.create(builder.networkModule, provideRetrofitProvider));
    // Not cached; because the directions repository is cached, the key is read when that
    // repository is created.
    this.provideMapBoxApiKeyProvider = StringModule_ProvideMapBoxApiKeyFactory.create(builder.stringModule, provideContextProvider);
    this.directionsRepositoryImplProvider = DirectionsRepositoryImpl_Factory.create(providesMapBoxApiServiceProvider, provideMapBoxApiKeyProvider, provideCrashlyticsManagerProvider);
    this.provideDirectionsRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideDirectionsRepositoryFactory.create(builder.repositoryModule, directionsRepositoryImplProvider));
    // The Geocoder is built from the Application, not the Context provider.
    this.provideGeocoderProvider = AppModule_ProvideGeocoderFactory.create(builder.appModule, provideApplicationProvider);
    this.geocodeRepositoryImplProvider = GeocodeRepositoryImpl_Factory.create(provideGeocoderProvider, provideCrashlyticsManagerProvider);
    this.provideGeocodeRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideGeocodeRepositoryFactory.create(builder.repositoryModule, geocodeRepositoryImplProvider));
    this.providesSellerApiServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesSellerApiServiceFactory.create(builder.networkModule, provideRetrofitProvider));
    this.sellerRepositoryImplProvider = SellerRepositoryImpl_Factory.create(providesSellerApiServiceProvider, provideCrashlyticsManagerProvider);
    this.provideSellerRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideSellerRepositoryFactory.create(builder.repositoryModule, sellerRepositoryImplProvider));
    this.saasquatchManagerImplProvider = SaasquatchManagerImpl_Factory.create(provideContextProvider);
    this.provideSaasquatchManagerProvider = DoubleCheck.provider(DataManagerModule_ProvideSaasquatchManagerFactory.create(builder.dataManagerModule, saasquatchManagerImplProvider));
    this.provideAuthorizedServicesDaoProvider = DoubleCheck.provider(DatabaseModule_ProvideAuthorizedServicesDaoFactory.create(builder.databaseModule, provideAccountDatabaseProvider));
    this.authorizedServicesRepositoryImplProvider = AuthorizedServicesRepositoryImpl_Factory.create(provideAuthenticationManagerProvider, provideAccountApiServiceProvider, provideAuthorizedServicesDaoProvider, provideCrashlyticsManagerProvider);
    this.provideAuthorizedServicesRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideAuthorizedServicesRepositoryFactory.create(builder.repositoryModule, authorizedServicesRepositoryImplProvider));
    // Takes only the module, so it can be asked for without any Context.
    this.provideDeviceOsCodeProvider = StringModule_ProvideDeviceOsCodeFactory.create(builder.stringModule);
    this.providesIsBestParkingProvider = StringModule_ProvidesIsBestParkingFactory.create(builder.stringModule, provideContextProvider);
    this.providesVersionCheckApiServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesVersionCheckApiServiceFactory.create(builder.networkModule, provideRetrofitProvider));
    // The version check combines the app version code, the device OS code, the IsBestParking value
    // and its API service. All three String inputs are recomputed on each get() but are read when
    // the cached repository is created.
    this.versionCheckRepositoryImplProvider = VersionCheckRepositoryImpl_Factory.create(provideAppVersionCodeProvider, provideDeviceOsCodeProvider, providesIsBestParkingProvider, providesVersionCheckApiServiceProvider, provideCrashlyticsManagerProvider);
    this.providesVersionCheckRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesVersionCheckRepositoryFactory.create(builder.repositoryModule, versionCheckRepositoryImplProvider));
    this.providesAbTestApiServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesAbTestApiServiceFactory.create(builder.networkModule, provideRetrofitProvider));
    // This provider supplies the URL given to AbTestRepositoryImpl; it is separate from the
    // analyticsUrl() accessor path.
    this.provideAnalyticsUrlProvider = StringModule_ProvideAnalyticsUrlFactory.create(builder.stringModule, provideContextProvider);
    this.abTestRepositoryImplProvider = AbTestRepositoryImpl_Factory.create(provideAbTestDaoProvider, providesAbTestApiServiceProvider, provideAnalyticsUrlProvider, provideCrashlyticsManagerProvider);
    this.providesAbTestRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesAbTestRepositoryFactory.create(builder.repositoryModule, abTestRepositoryImplProvider));
    this.generalPreferenceManagerImplProvider = GeneralPreferenceManagerImpl_Factory.create(provideContextProvider);
    this.provideGeneralPreferencesManagerProvider = DoubleCheck.provider(DataManagerModule_ProvideGeneralPreferencesManagerFactory.create(builder.dataManagerModule, generalPreferenceManagerImplProvider));
    // AppsFlyerManagerImpl takes the Application rather than the Context, plus the
    // AuthenticationManager and the analytics manager.
    this.appsFlyerManagerImplProvider = AppsFlyerManagerImpl_Factory.create(provideApplicationProvider, provideAuthenticationManagerProvider, provideAnalyticsManagerProvider);
    this.provideAppsFlyerManagerProvider = DoubleCheck.provider(DataManagerModule_ProvideAppsFlyerManagerFactory.create(builder.dataManagerModule, appsFlyerManagerImplProvider));
    this.brazeManagerImplProvider = BrazeManagerImpl_Factory.create(provideContextProvider);
    this.provideBrazeManagerProvider = DoubleCheck.provider(DataManagerModule_ProvideBrazeManagerFactory.create(builder.dataManagerModule, brazeManagerImplProvider));
    // Stored for the use-case accessors, which pass it to the UseCaseModule proxy methods.
    this.useCaseModule = builder.useCaseModule;
    this.providesCampaignApiServiceProvider = DoubleCheck.provider(NetworkModule_ProvidesCampaignApiServiceFactory.create(builder.networkModule, provideRetrofitProvider));
    this.campaignRepositoryImplProvider = CampaignRepositoryImpl_Factory.create(providesCampaignApiServiceProvider, provideCrashlyticsManagerProvider);
    this.providesCampaignRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvidesCampaignRepositoryFactory.create(builder.repositoryModule, campaignRepositoryImplProvider));
  }

  /**
   * Runs after initialize and depends on it for provideContextProvider. The three bindings here
   * read nothing else.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final Builder builder) {
    // Filters come from the module alone and are cached, so every filter() call returns the same
    // object.
    this.provideFiltersProvider = DoubleCheck.provider(DataManagerModule_ProvideFiltersFactory.create(builder.dataManagerModule));
    this.legacyGuestBookingsManagerImplProvider = LegacyGuestBookingsManagerImpl_Factory.create(provideContextProvider);
    this.provideLegacyGuestBookingsManagerProvider = DoubleCheck.provider(DataManagerModule_ProvideLegacyGuestBookingsManagerFactory.create(builder.dataManagerModule, legacyGuestBookingsManagerImplProvider));
  }

  /**
   * Accessors of this form return the cached instance, so repeated calls return the same object
   * for the life of the component.
   */
  @Override
  public BookingsRepository bookingsRepository() {
    return provideBookingsRepositoryProvider.get();
  }

  @Override
  public TicketsRepository ticketsRepository() {
    return provideTicketsRepositoryProvider.get();
  }

  /**
   * Not cached: each call asks the StringModule again with the current cached Context.
   */
  @Override
  public String concurClientId() {
    return StringModule_ProvideConcurClientIdFactory.proxyProvideConcurClientId(stringModule, provideContextProvider.get());
  }

  /**
   * Returns the guest bookings DAO, which is a different cached instance from the one
   * bookingsDao() returns.
   */
  @Override
  public BookingsDao guestBookingsDao() {
    return provideGuestBookingsDaoProvider.get();
  }

  @Override
  public BookingsDao bookingsDao() {
    return provideBookingsDaoProvider.get();
  }

  @Override
  public UserRepository userRepository() {
    return provideUserRepositoryProvider.get();
  }

  @Override
  public VehiclesRepository vehiclesRepository() {
    return provideVehicleRepositoryProvider.get();
  }

  @Override
  public PaymentMethodsRepository paymentMethodsRepository() {
    return providePaymentMethodsRepositoryProvider.get();
  }

  @Override
  public RecommendedLocationsRepository recommendedLocationsRepository() {
    return provideRecommendedLocationsRepositoryProvider.get();
  }

  /**
   * Returns the same ToggleManager instance that QuoteRepositoryImpl was given.
   */
  @Override
  public ToggleManager toggleManager() {
    return provideToggleManagerProvider.get();
  }

  @Override
  public ConfigurationManager configurationManager() {
    return provideConfigurationManagerProvider.get();
  }

  /**
   * The same AuthenticationManager instance used by every other binding in the graph.
   */
  @Override
  public AuthenticationManager authenticationManager() {
    return provideAuthenticationManagerProvider.get();
  }

  @Override
  public AccountDao accountDao() {
    return provideAccountDaoProvider.get();
  }

  @Override
  public DefaultPaymentManager defaultPaymentManager() {
    return provideDefaultPaymentManagerProvider.get();
  }

  @Override
  public AnalyticsManager analyticsManager() {
    return provideAnalyticsManagerProvider.get();
  }

  @Override
  public UserLocationManager userLocationManager() {
    return provideUserLocationManagerProvider.get();
  }

  @Override
  public QuoteRepository quoteRepository() {
    return provideQuoteRepositoryProvider.get();
  }

  /**
   * The same client instance that Retrofit and therefore every API service uses.
   */
  @Override
  public OkHttpClient okHttpClient() {
    return provideOkHttpClientProvider.get();
  }

  @Override
  public AutoCompleteRepository autoCompleteRepository() {
    return provideAutoCompleteRepositoryProvider.get();
  }

  @Override
  public VenueRepository venueRepository() {
    return provideVenueRepositoryProvider.get();
  }

  @Override
  public DirectionsRepository directionsRepository() {
    return provideDirectionsRepositoryProvider.get();
  }

  @Override
  public GeocodeRepository geocodeRepository() {
    return provideGeocodeRepositoryProvider.get();
  }

  @Override
  public SellerRepository sellerRepository() {
    return provideSellerRepositoryProvider.get();
  }

  @Override
  public SaasquatchManager saasquatchManager() {
    return provideSaasquatchManagerProvider.get();
  }

  @Override
  public AuthorizedServicesRepository authorizedServicesRepository() {
    return provideAuthorizedServicesRepositoryProvider.get();
  }

  @Override
  public VersionCheckRepository versionCheckRepository() {
    return providesVersionCheckRepositoryProvider.get();
  }

  @Override
  public AbTestRepository abTestRepository() {
    return providesAbTestRepositoryProvider.get();
  }

  /**
   * Returns the cached GeneralPreferenceManager built from the Context.
   */
  @Override
  public GeneralPreferenceManager generalPreferenceManger() {
    return provideGeneralPreferencesManagerProvider.get();
  }

  /**
   * Returns the same AppsFlyerManager that is injected into MainApplication and passed to
   * UserDataUseCaseImpl.
   */
  @Override
  public AppsFlyerManager appsFlyerManger() {
    return provideAppsFlyerManagerProvider.get();
  }

  @Override
  public BrazeManager brazeManager() {
    return provideBrazeManagerProvider.get();
  }

  /**
   * A new use-case implementation is built on every call and passed through the UseCaseModule
   * proxy.
   */
  @Override
  public GetVehiclesUseCase getVehiclesUseCase() {
    return UseCaseModule_ProvideGetVehiclesUseCaseFactory.proxyProvideGetVehiclesUseCase(useCaseModule, getGetVehiclesUseCaseImpl());
  }

  @Override
  public UserDataUseCase userDataUseCase() {
    // Each call yields a fresh use case. loginUseCase() also calls this, so every login use case
    // holds its own.
    return UseCaseModule_ProvideUserDataUseCaseFactory.proxyProvideUserDataUseCase(useCaseModule, getUserDataUseCaseImpl());
  }

  @Override
  public LoginUseCase loginUseCase() {
    // Builds a new login use case on each call, together with fresh nested user-data and logout
    // use cases.
    return UseCaseModule_ProvideLoginUseCaseFactory.proxyProvideLoginUseCase(useCaseModule, getLoginUseCaseImpl());
  }

  @Override
  public String analyticsUrl() {
    // Recomputed on each call straight from the module; it does not read
    // provideAnalyticsUrlProvider.
    return StringModule_ProvideAnalyticsUrlFactory.proxyProvideAnalyticsUrl(stringModule, provideContextProvider.get());
  }

  @Override
  public String braintreeToken() {
    // Recomputed on each call from the module and the Context; nothing is cached.
    return StringModule_ProvideBraintreeTokenFactory.proxyProvideBraintreeToken(stringModule, provideContextProvider.get());
  }

  @Override
  public Filters filter() {
    return provideFiltersProvider.get();
  }

  @Override
  public String today() {
    // Like tomorrow(), recomputed on every call, so its value follows whatever the module returns
    // at call time.
    return StringModule_ProvideTodayStringFactory.proxyProvideTodayString(stringModule, provideContextProvider.get());
  }

  @Override
  public String tomorrow() {
    return StringModule_ProvideTomorrowStringFactory.proxyProvideTomorrowString(stringModule, provideContextProvider.get());
  }

  @Override
  public LogoutUseCase logoutUseCase() {
    // Each call builds a new logout use case over the cached AuthenticationManager and DAOs.
    return UseCaseModule_ProvideLogoutUseCaseFactory.proxyProvideLogoutUseCase(useCaseModule, getLogoutUseCaseImpl());
  }

  @Override
  public DeepLinkUseCase deepLinkUseCase() {
    // DeepLinkUseCaseImpl takes no dependencies and is created fresh for each call.
    return UseCaseModule_ProvideDeepLinkUseCaseFactory.proxyProvideDeepLinkUseCase(useCaseModule, new DeepLinkUseCaseImpl());
  }

  @Override
  public MigrateGuestBookingsUseCase migrateGuestBookingsUseCase() {
    // Each call builds a new migration use case over the cached authentication manager, bookings
    // repository and legacy manager.
    return UseCaseModule_ProvideMigrateBookingUseCaseFactory.proxyProvideMigrateBookingUseCase(useCaseModule, getMigrateGuestBookingsUseCaseImpl());
  }

  @Override
  public CampaignRepository campaignRepository() {
    return providesCampaignRepositoryProvider.get();
  }

  /**
   * Fills the application's injected members in place; the returned instance from the helper is
   * discarded.
   */
  @Override
  public void inject(MainApplication application) {
    injectMainApplication(application);
  }

  /**
   * Sets three members from cached providers, so the application holds the same
   * ConfigurationManager, AppsFlyerManager and CrashlyticsManager instances that the rest of the
   * graph uses.
   */
  private MainApplication injectMainApplication(MainApplication instance) {
    MainApplication_MembersInjector.injectConfigurationManager(instance, provideConfigurationManagerProvider.get());
    MainApplication_MembersInjector.injectAppsFlyerManager(instance, provideAppsFlyerManagerProvider.get());
    MainApplication_MembersInjector.injectCrashlyticsManager(instance, provideCrashlyticsManagerProvider.get());
    return instance;
  }

  /**
   * The only setter is application(), so each module field stays null until build() fills it with
   * a new default instance.
   */
  private static final class Builder implements AppComponent.Builder {
    private AppModule appModule;

    private NetworkModule networkModule;

    private DataManagerModule dataManagerModule;

    private DatabaseModule databaseModule;

    private RepositoryModule repositoryModule;

    private StringModule stringModule;

    private UseCaseModule useCaseModule;

    /**
     * Required: build() refuses to proceed while this is null.
     */
    private MainApplication application;

    @Override
    public AppComponent build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (dataManagerModule == null) {
        this.dataManagerModule = new DataManagerModule();
      }
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      if (stringModule == null) {
        this.stringModule = new StringModule();
      }
      if (useCaseModule == null) {
        this.useCaseModule = new UseCaseModule();
      }
      // For example, build() without application() throws IllegalStateException with the message
      // "com.eldezo.driverApp.MainApplication must be set".
      if (application == null) {
        throw new IllegalStateException(MainApplication.class.getCanonicalName() + " must be set");
      }
      // The constructor copies the needed modules and wires all providers from this builder's
      // fields.
      return new DaggerAppComponent(this);
    }

    @Override
    public Builder application(MainApplication application) {
      // Rejects null at once through Preconditions.checkNotNull instead of waiting for build().
      // Calling it twice keeps the last value, and returning this allows chaining.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }
}
