/*
 * Builds ExtendCheckoutViewModel instances for Dagger from nine dependency providers. create
 * stores the providers without resolving them. Each get() call reads every provider once and
 * passes the values to newInstance, which calls the view model constructor, so each call yields a
 * new view model. The QualifierMetadata records that the CoroutineDispatcher comes from the
 * binding qualified with IoDispatcher.
 */
package com.eldezo.driverApp.checkout.checkout.extend;

import androidx.core.util.Supplier;
import androidx.lifecycle.SavedStateHandle;

import com.eldezo.driverApp.baseapp.utils.RateDateTimeFormatter;
import com.eldezo.driverApp.data.local.manager.AuthenticationManager;
import com.eldezo.driverApp.data.manager.AppsFlyerManager;
import com.eldezo.driverApp.data.manager.FirebaseAnalyticsManager;
import com.eldezo.driverApp.data.repository.BookingsRepository;
import com.eldezo.driverApp.data.repository.PaymentMethodsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.time.ZonedDateTime;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * An empty ScopeMetadata means the binding is unscoped, so no instance is kept between get()
 * calls.
 */
@ScopeMetadata
@QualifierMetadata("com.eldezo.driverApp.core.di.IoDispatcher")
@DaggerGenerated
public final class ExtendCheckoutViewModel_Factory implements Factory<ExtendCheckoutViewModel> {
  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider;

  private final Provider<BookingsRepository> bookingsRepositoryProvider;

  private final Provider<AppsFlyerManager> appsFlyerManagerProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  /**
   * Holds a RateDateTimeFormatter under the name eventDateTimeFormatterProvider. That name follows
   * the view model's constructor parameter, not the type.
   */
  private final Provider<RateDateTimeFormatter> eventDateTimeFormatterProvider;

  /**
   * The view model receives a Supplier, so it can obtain a time whenever it calls it rather than a
   * single value captured at construction.
   */
  private final Provider<Supplier<ZonedDateTime>> zonedDateTimeSupplierProvider;

  /**
   * Resolved from the IoDispatcher-qualified binding named in the class annotation.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  @Override
  public ExtendCheckoutViewModel get() {
    // Argument order follows newInstance exactly. Here the dispatcher comes before the
    // SavedStateHandle, unlike the DTC checkout factory, so that list is not a template for this
    // one. Any change to the constructor's parameters must also change this call, the fields, the
    // constructor, create and newInstance.
    return newInstance(authenticationManagerProvider.get(), paymentMethodsRepositoryProvider.get(), bookingsRepositoryProvider.get(), appsFlyerManagerProvider.get(), firebaseAnalyticsManagerProvider.get(), eventDateTimeFormatterProvider.get(), zonedDateTimeSupplierProvider.get(), ioDispatcherProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Private, so that create is the only way to get a factory.
   */
  private ExtendCheckoutViewModel_Factory(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<AppsFlyerManager> appsFlyerManagerProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<RateDateTimeFormatter> eventDateTimeFormatterProvider,
      Provider<Supplier<ZonedDateTime>> zonedDateTimeSupplierProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.paymentMethodsRepositoryProvider = paymentMethodsRepositoryProvider;
    this.bookingsRepositoryProvider = bookingsRepositoryProvider;
    this.appsFlyerManagerProvider = appsFlyerManagerProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.eventDateTimeFormatterProvider = eventDateTimeFormatterProvider;
    this.zonedDateTimeSupplierProvider = zonedDateTimeSupplierProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * Only keeps references to the providers. Nothing is resolved until get().
   */
  public static ExtendCheckoutViewModel_Factory create(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<AppsFlyerManager> appsFlyerManagerProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<RateDateTimeFormatter> eventDateTimeFormatterProvider,
      Provider<Supplier<ZonedDateTime>> zonedDateTimeSupplierProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ExtendCheckoutViewModel_Factory(authenticationManagerProvider, paymentMethodsRepositoryProvider, bookingsRepositoryProvider, appsFlyerManagerProvider, firebaseAnalyticsManagerProvider, eventDateTimeFormatterProvider, zonedDateTimeSupplierProvider, ioDispatcherProvider, savedStateHandleProvider);
  }

  /**
   * Takes already-resolved values and calls the constructor directly. get() uses it as well, so
   * there is one place where the arguments are placed in order.
   */
  public static ExtendCheckoutViewModel newInstance(AuthenticationManager authenticationManager,
      PaymentMethodsRepository paymentMethodsRepository, BookingsRepository bookingsRepository,
      AppsFlyerManager appsFlyerManager, FirebaseAnalyticsManager firebaseAnalyticsManager,
      RateDateTimeFormatter eventDateTimeFormatter,
      Supplier<ZonedDateTime> zonedDateTimeSupplier, CoroutineDispatcher ioDispatcher,
      SavedStateHandle savedStateHandle) {
    return new ExtendCheckoutViewModel(authenticationManager, paymentMethodsRepository, bookingsRepository, appsFlyerManager, firebaseAnalyticsManager, eventDateTimeFormatter, zonedDateTimeSupplier, ioDispatcher, savedStateHandle);
  }
}
