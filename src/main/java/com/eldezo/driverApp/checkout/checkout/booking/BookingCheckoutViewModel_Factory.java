/*
 * Builds BookingCheckoutViewModel instances for dependency injection. create stores nineteen
 * providers. Each get call pulls one value from every provider and passes them through newInstance
 * to the view model's constructor. The factory keeps no view model, so it never caches one.
 * Whether repositories, managers and use cases are shared between view models depends on how each
 * provider is bound. newInstance also lets a caller that already holds the values build the view
 * model without providers.
 */
package com.eldezo.driverApp.checkout.checkout.booking;

import androidx.core.util.Supplier;
import androidx.lifecycle.SavedStateHandle;

import com.eldezo.driverApp.baseapp.utils.RateDateTimeFormatter;
import com.eldezo.driverApp.core.util.featureflags.StaticFeatureFlags;
import com.eldezo.driverApp.data.local.manager.AuthenticationManager;
import com.eldezo.driverApp.data.manager.AppsFlyerManager;
import com.eldezo.driverApp.data.manager.FirebaseAnalyticsManager;
import com.eldezo.driverApp.data.repository.BookingsRepository;
import com.eldezo.driverApp.data.repository.DirectionsRepository;
import com.eldezo.driverApp.data.repository.PaymentMethodsRepository;
import com.eldezo.driverApp.data.repository.QuoteRepository;
import com.eldezo.driverApp.data.repository.StaticMapRepository;
import com.eldezo.driverApp.data.repository.VehiclesRepository;
import com.eldezo.driverApp.data.repository.VenueRepository;
import com.eldezo.driverApp.data.usecase.BookParkingUseCase;
import com.eldezo.driverApp.data.usecase.GetQuoteAndPricingUseCase;
import com.eldezo.driverApp.data.usecase.TapToPayQuotesUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.time.LocalDateTime;
import java.time.ZonedDateTime;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The empty scope metadata marks the binding as unscoped. The qualifier metadata records that one
 * constructor parameter carries the IoDispatcher qualifier; that is the dispatcher supplied
 * through ioDispatcherProvider.
 */
@ScopeMetadata
@QualifierMetadata("com.eldezo.driverApp.core.di.IoDispatcher")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BookingCheckoutViewModel_Factory implements Factory<BookingCheckoutViewModel> {
  // Each field holds the provider for one constructor argument. Providers are kept rather than
  // their values, so nothing is resolved until get runs.
  private final Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<DirectionsRepository> directionsRepositoryProvider;

  private final Provider<BookingsRepository> bookingsRepositoryProvider;

  private final Provider<QuoteRepository> quoteRepositoryProvider;

  private final Provider<GetQuoteAndPricingUseCase> getQuoteAndPricingUseCaseProvider;

  private final Provider<AppsFlyerManager> appsFlyerManagerProvider;

  private final Provider<BookParkingUseCase> bookParkingUseCaseProvider;

  private final Provider<TapToPayQuotesUseCase> tapToPayQuotesUseCaseProvider;

  private final Provider<StaticMapRepository> staticMapRepositoryProvider;

  private final Provider<RateDateTimeFormatter> eventDateTimeFormatterProvider;

  // The two time suppliers reach the view model as suppliers, not as fixed times, so the zoned and
  // local times are read whenever the view model calls them.
  private final Provider<Supplier<ZonedDateTime>> zonedDateTimeSupplierProvider;

  private final Provider<Supplier<LocalDateTime>> localDateTimeSupplierProvider;

  private final Provider<VenueRepository> venueRepositoryProvider;

  private final Provider<VehiclesRepository> vehiclesRepositoryProvider;

  private final Provider<StaticFeatureFlags> staticFeatureFlagsProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  // Bound under the IoDispatcher qualifier, so an unqualified or differently qualified dispatcher
  // binding does not satisfy this parameter.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  // Supplied per view model by Hilt's view model component, so this factory can only be resolved
  // where that binding exists.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  // Private, so factories are made only through create, which passes its nineteen providers in
  // this same order.
  private BookingCheckoutViewModel_Factory(
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<DirectionsRepository> directionsRepositoryProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<QuoteRepository> quoteRepositoryProvider,
      Provider<GetQuoteAndPricingUseCase> getQuoteAndPricingUseCaseProvider,
      Provider<AppsFlyerManager> appsFlyerManagerProvider,
      Provider<BookParkingUseCase> bookParkingUseCaseProvider,
      Provider<TapToPayQuotesUseCase> tapToPayQuotesUseCaseProvider,
      Provider<StaticMapRepository> staticMapRepositoryProvider,
      Provider<RateDateTimeFormatter> eventDateTimeFormatterProvider,
      Provider<Supplier<ZonedDateTime>> zonedDateTimeSupplierProvider,
      Provider<Supplier<LocalDateTime>> localDateTimeSupplierProvider,
      Provider<VenueRepository> venueRepositoryProvider,
      Provider<VehiclesRepository> vehiclesRepositoryProvider,
      Provider<StaticFeatureFlags> staticFeatureFlagsProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    // Providers are stored without calling get, so building the factory constructs no dependency;
    // a null provider would only fail later, with a NullPointerException, when get dereferences
    // it.
    this.paymentMethodsRepositoryProvider = paymentMethodsRepositoryProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.directionsRepositoryProvider = directionsRepositoryProvider;
    this.bookingsRepositoryProvider = bookingsRepositoryProvider;
    this.quoteRepositoryProvider = quoteRepositoryProvider;
    this.getQuoteAndPricingUseCaseProvider = getQuoteAndPricingUseCaseProvider;
    this.appsFlyerManagerProvider = appsFlyerManagerProvider;
    this.bookParkingUseCaseProvider = bookParkingUseCaseProvider;
    this.tapToPayQuotesUseCaseProvider = tapToPayQuotesUseCaseProvider;
    this.staticMapRepositoryProvider = staticMapRepositoryProvider;
    this.eventDateTimeFormatterProvider = eventDateTimeFormatterProvider;
    this.zonedDateTimeSupplierProvider = zonedDateTimeSupplierProvider;
    this.localDateTimeSupplierProvider = localDateTimeSupplierProvider;
    this.venueRepositoryProvider = venueRepositoryProvider;
    this.vehiclesRepositoryProvider = vehiclesRepositoryProvider;
    this.staticFeatureFlagsProvider = staticFeatureFlagsProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  // Each call builds a new view model. It calls get on all nineteen providers in constructor
  // order, then hands the values to newInstance. For example, two calls yield two distinct view
  // models, though both may hold the same repository object if that repository's provider returns
  // a shared instance.
  @Override
  public BookingCheckoutViewModel get() {
    return newInstance(paymentMethodsRepositoryProvider.get(), authenticationManagerProvider.get(), directionsRepositoryProvider.get(), bookingsRepositoryProvider.get(), quoteRepositoryProvider.get(), getQuoteAndPricingUseCaseProvider.get(), appsFlyerManagerProvider.get(), bookParkingUseCaseProvider.get(), tapToPayQuotesUseCaseProvider.get(), staticMapRepositoryProvider.get(), eventDateTimeFormatterProvider.get(), zonedDateTimeSupplierProvider.get(), localDateTimeSupplierProvider.get(), venueRepositoryProvider.get(), vehiclesRepositoryProvider.get(), staticFeatureFlagsProvider.get(), firebaseAnalyticsManagerProvider.get(), ioDispatcherProvider.get(), savedStateHandleProvider.get());
  }

  // Static entry point used to wire the factory into the component; it only stores the providers,
  // so calling it resolves no dependency.
  public static BookingCheckoutViewModel_Factory create(
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<DirectionsRepository> directionsRepositoryProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<QuoteRepository> quoteRepositoryProvider,
      Provider<GetQuoteAndPricingUseCase> getQuoteAndPricingUseCaseProvider,
      Provider<AppsFlyerManager> appsFlyerManagerProvider,
      Provider<BookParkingUseCase> bookParkingUseCaseProvider,
      Provider<TapToPayQuotesUseCase> tapToPayQuotesUseCaseProvider,
      Provider<StaticMapRepository> staticMapRepositoryProvider,
      Provider<RateDateTimeFormatter> eventDateTimeFormatterProvider,
      Provider<Supplier<ZonedDateTime>> zonedDateTimeSupplierProvider,
      Provider<Supplier<LocalDateTime>> localDateTimeSupplierProvider,
      Provider<VenueRepository> venueRepositoryProvider,
      Provider<VehiclesRepository> vehiclesRepositoryProvider,
      Provider<StaticFeatureFlags> staticFeatureFlagsProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new BookingCheckoutViewModel_Factory(paymentMethodsRepositoryProvider, authenticationManagerProvider, directionsRepositoryProvider, bookingsRepositoryProvider, quoteRepositoryProvider, getQuoteAndPricingUseCaseProvider, appsFlyerManagerProvider, bookParkingUseCaseProvider, tapToPayQuotesUseCaseProvider, staticMapRepositoryProvider, eventDateTimeFormatterProvider, zonedDateTimeSupplierProvider, localDateTimeSupplierProvider, venueRepositoryProvider, vehiclesRepositoryProvider, staticFeatureFlagsProvider, firebaseAnalyticsManagerProvider, ioDispatcherProvider, savedStateHandleProvider);
  }

  // Builds the view model directly from already resolved values and bypasses the providers; get
  // routes through here, so both paths end in one constructor call.
  public static BookingCheckoutViewModel newInstance(PaymentMethodsRepository paymentMethodsRepository,
      AuthenticationManager authenticationManager, DirectionsRepository directionsRepository,
      BookingsRepository bookingsRepository, QuoteRepository quoteRepository,
      GetQuoteAndPricingUseCase getQuoteAndPricingUseCase, AppsFlyerManager appsFlyerManager,
      BookParkingUseCase bookParkingUseCase, TapToPayQuotesUseCase tapToPayQuotesUseCase,
      StaticMapRepository staticMapRepository, RateDateTimeFormatter eventDateTimeFormatter,
      Supplier<ZonedDateTime> zonedDateTimeSupplier, Supplier<LocalDateTime> localDateTimeSupplier,
      VenueRepository venueRepository, VehiclesRepository vehiclesRepository,
      StaticFeatureFlags staticFeatureFlags, FirebaseAnalyticsManager firebaseAnalyticsManager,
      CoroutineDispatcher ioDispatcher, SavedStateHandle savedStateHandle) {
    // Arguments follow the constructor's parameter order. No two parameters share a type, since
    // the two suppliers differ in their type arguments, so a misordering fails to compile rather
    // than mixing values.
    return new BookingCheckoutViewModel(paymentMethodsRepository, authenticationManager, directionsRepository, bookingsRepository, quoteRepository, getQuoteAndPricingUseCase, appsFlyerManager, bookParkingUseCase, tapToPayQuotesUseCase, staticMapRepository, eventDateTimeFormatter, zonedDateTimeSupplier, localDateTimeSupplier, venueRepository, vehiclesRepository, staticFeatureFlags, firebaseAnalyticsManager, ioDispatcher, savedStateHandle);
  }
}
