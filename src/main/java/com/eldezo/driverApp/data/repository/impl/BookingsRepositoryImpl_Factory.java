/*
 * Dagger factory that assembles a BookingsRepositoryImpl from thirteen dependencies:
 * authentication, the bookings service, crash and analytics reporting, two DAOs, two preview
 * mappers, a booking converter, a coroutine scope, a supplier of ZonedDateTime values and two
 * coroutine dispatchers. create() stores a provider for each, get() resolves all thirteen on every
 * call in declaration order, and newInstance() forwards them by position to the repository
 * constructor. The two CoroutineDispatcher parameters share a type, so only their position keeps
 * the IO and default dispatchers apart.
 */
package com.eldezo.driverApp.data.repository.impl;

import androidx.core.util.Supplier;

import com.seltenex.android.sdk.bookings.BookingsService;
import com.eldezo.driverApp.core.util.AnalyticsManager;
import com.eldezo.driverApp.core.util.CrashReporter;
import com.eldezo.driverApp.data.converter.IBookingConverters;
import com.eldezo.driverApp.data.local.database.bookings.BookingsDao;
import com.eldezo.driverApp.data.local.database.common.EnteredGateBleBookingDao;
import com.eldezo.driverApp.data.local.manager.AuthenticationManager;
import com.eldezo.driverApp.data.mapper.ExtendPreviewToExtendPreviewModelMapper;
import com.eldezo.driverApp.data.mapper.PreviewToPreviewModelMapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.time.ZonedDateTime;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * Lists the qualifiers on the dependencies this factory receives: an application-scope qualifier
 * and two dispatcher qualifiers, which select which CoroutineScope and CoroutineDispatcher
 * bindings are supplied.
 */
@ScopeMetadata
@QualifierMetadata({
    "com.eldezo.driverApp.core.di.ApplicationScope",
    "com.eldezo.driverApp.core.di.IoDispatcher",
    "com.eldezo.driverApp.core.di.DefaultDispatcher"
})
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BookingsRepositoryImpl_Factory implements Factory<BookingsRepositoryImpl> {
  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<BookingsService> bookingsServiceProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<EnteredGateBleBookingDao> enteredGateBleBookingDaoProvider;

  private final Provider<PreviewToPreviewModelMapper> previewMapperProvider;

  private final Provider<ExtendPreviewToExtendPreviewModelMapper> extendPreviewMapperProvider;

  private final Provider<IBookingConverters> bookingConverterProvider;

  private final Provider<BookingsDao> bookingsDaoProvider;

  // Resolved on every get() like the rest; whether repositories share one scope depends on how
  // that binding is provided.
  private final Provider<CoroutineScope> scopeProvider;

  // Provider of a Supplier, not of a ZonedDateTime: the repository receives something it can call
  // repeatedly, rather than a single value fixed when get() runs.
  private final Provider<Supplier<ZonedDateTime>> zonedDateTimeSupplierProvider;

  // Both dispatcher providers have the same type, so swapping them in create() or newInstance()
  // still compiles; keep the IO one before the default one.
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  // Private; only create() calls it, and it only stores the providers.
  private BookingsRepositoryImpl_Factory(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<BookingsService> bookingsServiceProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<EnteredGateBleBookingDao> enteredGateBleBookingDaoProvider,
      Provider<PreviewToPreviewModelMapper> previewMapperProvider,
      Provider<ExtendPreviewToExtendPreviewModelMapper> extendPreviewMapperProvider,
      Provider<IBookingConverters> bookingConverterProvider,
      Provider<BookingsDao> bookingsDaoProvider, Provider<CoroutineScope> scopeProvider,
      Provider<Supplier<ZonedDateTime>> zonedDateTimeSupplierProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.bookingsServiceProvider = bookingsServiceProvider;
    this.crashReporterProvider = crashReporterProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.enteredGateBleBookingDaoProvider = enteredGateBleBookingDaoProvider;
    this.previewMapperProvider = previewMapperProvider;
    this.extendPreviewMapperProvider = extendPreviewMapperProvider;
    this.bookingConverterProvider = bookingConverterProvider;
    this.bookingsDaoProvider = bookingsDaoProvider;
    this.scopeProvider = scopeProvider;
    this.zonedDateTimeSupplierProvider = zonedDateTimeSupplierProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public BookingsRepositoryImpl get() {
    // Arguments are evaluated left to right, so authenticationManagerProvider is asked first and
    // defaultDispatcherProvider last; a provider that throws stops construction before any later
    // provider is called.
    return newInstance(authenticationManagerProvider.get(), bookingsServiceProvider.get(), crashReporterProvider.get(), analyticsManagerProvider.get(), enteredGateBleBookingDaoProvider.get(), previewMapperProvider.get(), extendPreviewMapperProvider.get(), bookingConverterProvider.get(), bookingsDaoProvider.get(), scopeProvider.get(), zonedDateTimeSupplierProvider.get(), ioDispatcherProvider.get(), defaultDispatcherProvider.get());
  }

  // Returns a new factory on each call, unlike the no-argument factories that reuse one holder
  // instance, since each factory wraps its own set of providers.
  public static BookingsRepositoryImpl_Factory create(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<BookingsService> bookingsServiceProvider,
      Provider<CrashReporter> crashReporterProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<EnteredGateBleBookingDao> enteredGateBleBookingDaoProvider,
      Provider<PreviewToPreviewModelMapper> previewMapperProvider,
      Provider<ExtendPreviewToExtendPreviewModelMapper> extendPreviewMapperProvider,
      Provider<IBookingConverters> bookingConverterProvider,
      Provider<BookingsDao> bookingsDaoProvider, Provider<CoroutineScope> scopeProvider,
      Provider<Supplier<ZonedDateTime>> zonedDateTimeSupplierProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new BookingsRepositoryImpl_Factory(authenticationManagerProvider, bookingsServiceProvider, crashReporterProvider, analyticsManagerProvider, enteredGateBleBookingDaoProvider, previewMapperProvider, extendPreviewMapperProvider, bookingConverterProvider, bookingsDaoProvider, scopeProvider, zonedDateTimeSupplierProvider, ioDispatcherProvider, defaultDispatcherProvider);
  }

  // Direct constructor path with no providers; the argument order matches the repository
  // constructor exactly, with the IO dispatcher twelfth and the default dispatcher thirteenth.
  public static BookingsRepositoryImpl newInstance(
      AuthenticationManager authenticationManager, BookingsService bookingsService,
      CrashReporter crashReporter, AnalyticsManager analyticsManager,
      EnteredGateBleBookingDao enteredGateBleBookingDao, PreviewToPreviewModelMapper previewMapper,
      ExtendPreviewToExtendPreviewModelMapper extendPreviewMapper,
      IBookingConverters bookingConverter, BookingsDao bookingsDao, CoroutineScope scope,
      Supplier<ZonedDateTime> zonedDateTimeSupplier, CoroutineDispatcher ioDispatcher,
      CoroutineDispatcher defaultDispatcher) {
    return new BookingsRepositoryImpl(authenticationManager, bookingsService, crashReporter, analyticsManager, enteredGateBleBookingDao, previewMapper, extendPreviewMapper, bookingConverter, bookingsDao, scope, zonedDateTimeSupplier, ioDispatcher, defaultDispatcher);
  }
}
