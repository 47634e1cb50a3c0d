/*
 * Builds DTCCheckoutViewModel instances for Dagger from ten dependency providers. Callers get a
 * factory through create, which only stores the providers. Each later get() call reads every
 * provider once, in field order, and passes the ten values to newInstance, which calls the view
 * model constructor. Nothing is cached here, so every get() returns a new view model. The
 * QualifierMetadata names the IoDispatcher qualifier, so the dispatcher supplied is the binding
 * tagged with that qualifier, not an unqualified CoroutineDispatcher.
 */
package com.eldezo.driverApp.checkout.checkout.dtc;

import androidx.core.util.Supplier;
import androidx.lifecycle.SavedStateHandle;

import com.eldezo.driverApp.data.local.manager.AuthenticationManager;
import com.eldezo.driverApp.data.manager.AppsFlyerManager;
import com.eldezo.driverApp.data.manager.BrazeManager;
import com.eldezo.driverApp.data.manager.FirebaseAnalyticsManager;
import com.eldezo.driverApp.data.mapper.PreviewFeeToPreviewFeeModelMapper;
import com.eldezo.driverApp.data.repository.PaymentMethodsRepository;
import com.eldezo.driverApp.data.repository.TicketsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.time.ZonedDateTime;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * An empty ScopeMetadata marks this binding as unscoped, which matches get() building a fresh
 * object on every call.
 */
@ScopeMetadata
@QualifierMetadata("com.eldezo.driverApp.core.di.IoDispatcher")
@DaggerGenerated
public final class DTCCheckoutViewModel_Factory implements Factory<DTCCheckoutViewModel> {
  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<PreviewFeeToPreviewFeeModelMapper> feesMapperProvider;

  private final Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider;

  private final Provider<AppsFlyerManager> appsFlyerManagerProvider;

  private final Provider<BrazeManager> brazeManagerProvider;

  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  /**
   * The view model receives a Supplier rather than one ZonedDateTime, so it can ask for a time on
   * each call to the supplier instead of holding a value fixed when it was built.
   */
  private final Provider<Supplier<ZonedDateTime>> zonedDateTimeSupplierProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Resolved from the binding qualified with IoDispatcher, as the class-level QualifierMetadata
   * records.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  @Override
  public DTCCheckoutViewModel get() {
    // Providers are read left to right in the same order as newInstance's parameters, and every
    // call resolves them again. If the view model constructor gains, loses or reorders a
    // dependency, this call, the fields, the constructor, create and newInstance must all change
    // together.
    return newInstance(ticketsRepositoryProvider.get(), authenticationManagerProvider.get(), feesMapperProvider.get(), paymentMethodsRepositoryProvider.get(), appsFlyerManagerProvider.get(), brazeManagerProvider.get(), firebaseAnalyticsManagerProvider.get(), zonedDateTimeSupplierProvider.get(), savedStateHandleProvider.get(), ioDispatcherProvider.get());
  }

  /**
   * Private, so that instances are made only through create.
   */
  private DTCCheckoutViewModel_Factory(Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<PreviewFeeToPreviewFeeModelMapper> feesMapperProvider,
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
      Provider<AppsFlyerManager> appsFlyerManagerProvider,
      Provider<BrazeManager> brazeManagerProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<Supplier<ZonedDateTime>> zonedDateTimeSupplierProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.feesMapperProvider = feesMapperProvider;
    this.paymentMethodsRepositoryProvider = paymentMethodsRepositoryProvider;
    this.appsFlyerManagerProvider = appsFlyerManagerProvider;
    this.brazeManagerProvider = brazeManagerProvider;
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
    this.zonedDateTimeSupplierProvider = zonedDateTimeSupplierProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  /**
   * Stores the providers without calling any of them. No dependency is resolved until get() runs.
   */
  public static DTCCheckoutViewModel_Factory create(Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<PreviewFeeToPreviewFeeModelMapper> feesMapperProvider,
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
      Provider<AppsFlyerManager> appsFlyerManagerProvider,
      Provider<BrazeManager> brazeManagerProvider,
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider,
      Provider<Supplier<ZonedDateTime>> zonedDateTimeSupplierProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new DTCCheckoutViewModel_Factory(ticketsRepositoryProvider, authenticationManagerProvider, feesMapperProvider, paymentMethodsRepositoryProvider, appsFlyerManagerProvider, brazeManagerProvider, firebaseAnalyticsManagerProvider, zonedDateTimeSupplierProvider, savedStateHandleProvider, ioDispatcherProvider);
  }

  /**
   * Builds the view model from values that are already resolved, so it can be called without
   * providers. get() also goes through here, so both paths share one constructor call and one
   * argument order.
   */
  public static DTCCheckoutViewModel newInstance(TicketsRepository ticketsRepository,
      AuthenticationManager authenticationManager, PreviewFeeToPreviewFeeModelMapper feesMapper,
      PaymentMethodsRepository paymentMethodsRepository, AppsFlyerManager appsFlyerManager,
      BrazeManager brazeManager, FirebaseAnalyticsManager firebaseAnalyticsManager,
      Supplier<ZonedDateTime> zonedDateTimeSupplier, SavedStateHandle savedStateHandle,
      CoroutineDispatcher ioDispatcher) {
    return new DTCCheckoutViewModel(ticketsRepository, authenticationManager, feesMapper, paymentMethodsRepository, appsFlyerManager, brazeManager, firebaseAnalyticsManager, zonedDateTimeSupplier, savedStateHandle, ioDispatcher);
  }
}
