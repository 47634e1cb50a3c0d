/*
 * Builds OslStartSessionViewModel for Dagger from fourteen dependencies, among them repositories,
 * two ticket use cases, two mappers, a formatter, a clock supplier, a coroutine dispatcher and the
 * SavedStateHandle. create() stores one Provider per dependency without resolving any of them.
 * Each get() then asks every provider for its value and passes the results to newInstance(), which
 * calls the view-model constructor. The parameter order is the same in the fields, the private
 * constructor, create() and newInstance(), so a new dependency has to be added in the same
 * position in all four.
 */
package com.eldezo.driverApp.frictionfree.osl.startsessionV2;

import androidx.core.util.Supplier;
import androidx.lifecycle.SavedStateHandle;

import com.eldezo.driverApp.baseapp.utils.RateDateTimeFormatter;
import com.eldezo.driverApp.data.local.manager.AuthenticationManager;
import com.eldezo.driverApp.data.mapper.QuoteToQuoteModelMapper;
import com.eldezo.driverApp.data.mapper.VehicleToVehicleModelMapper;
import com.eldezo.driverApp.data.repository.PaymentMethodsRepository;
import com.eldezo.driverApp.data.repository.QuoteRepository;
import com.eldezo.driverApp.data.repository.TicketsRepository;
import com.eldezo.driverApp.data.repository.UserRepository;
import com.eldezo.driverApp.data.repository.VehiclesRepository;
import com.eldezo.driverApp.data.usecase.ExtendOslTicketUseCase;
import com.eldezo.driverApp.data.usecase.PurchaseOslTicketUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.time.ZonedDateTime;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The qualifier metadata records IoDispatcher as a qualifier used on the view model's constructor
 * parameters. The empty scope metadata means this factory adds no scoping of its own.
 */
@ScopeMetadata
@QualifierMetadata("com.eldezo.driverApp.core.di.IoDispatcher")
@DaggerGenerated
public final class OslStartSessionViewModel_Factory implements Factory<OslStartSessionViewModel> {
  /**
   * Each field holds a provider, not a value, so a dependency is resolved only when get() runs,
   * not when the factory is built.
   */
  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  private final Provider<ExtendOslTicketUseCase> extendOslTicketUseCaseProvider;

  private final Provider<PurchaseOslTicketUseCase> purchaseOslTicketUseCaseProvider;

  private final Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<QuoteRepository> quoteRepositoryProvider;

  private final Provider<VehiclesRepository> vehiclesRepositoryProvider;

  private final Provider<VehicleToVehicleModelMapper> vehicleModelMapperProvider;

  private final Provider<QuoteToQuoteModelMapper> quoteMapperProvider;

  private final Provider<RateDateTimeFormatter> eventDateTimeFormatterProvider;

  /**
   * The view model gets a supplier rather than a fixed timestamp, so each time it reads the
   * current ZonedDateTime, the read goes through this supplier.
   */
  private final Provider<Supplier<ZonedDateTime>> zonedDateTimeSupplierProvider;

  /**
   * The coroutine dispatcher handed to the view model; which binding fills it is decided by the
   * component that calls create().
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  /**
   * Hilt supplies SavedStateHandle within ViewModelComponent, so the handle belongs to the saved
   * state of the view-model instance being built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  @Override
  public OslStartSessionViewModel get() {
    // Every call ends in `new`, so repeated get() calls return distinct view models. The providers
    // are queried in the same order as the constructor parameters.
    return newInstance(authenticationManagerProvider.get(), ticketsRepositoryProvider.get(), extendOslTicketUseCaseProvider.get(), purchaseOslTicketUseCaseProvider.get(), paymentMethodsRepositoryProvider.get(), userRepositoryProvider.get(), quoteRepositoryProvider.get(), vehiclesRepositoryProvider.get(), vehicleModelMapperProvider.get(), quoteMapperProvider.get(), eventDateTimeFormatterProvider.get(), zonedDateTimeSupplierProvider.get(), ioDispatcherProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * The constructor is private, so factories come only from create(). It keeps the providers
   * without calling get() on any of them, so building a factory resolves no dependencies.
   */
  private OslStartSessionViewModel_Factory(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<ExtendOslTicketUseCase> extendOslTicketUseCaseProvider,
      Provider<PurchaseOslTicketUseCase> purchaseOslTicketUseCaseProvider,
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<QuoteRepository> quoteRepositoryProvider,
      Provider<VehiclesRepository> vehiclesRepositoryProvider,
      Provider<VehicleToVehicleModelMapper> vehicleModelMapperProvider,
      Provider<QuoteToQuoteModelMapper> quoteMapperProvider,
      Provider<RateDateTimeFormatter> eventDateTimeFormatterProvider,
      Provider<Supplier<ZonedDateTime>> zonedDateTimeSupplierProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
    this.extendOslTicketUseCaseProvider = extendOslTicketUseCaseProvider;
    this.purchaseOslTicketUseCaseProvider = purchaseOslTicketUseCaseProvider;
    this.paymentMethodsRepositoryProvider = paymentMethodsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.quoteRepositoryProvider = quoteRepositoryProvider;
    this.vehiclesRepositoryProvider = vehiclesRepositoryProvider;
    this.vehicleModelMapperProvider = vehicleModelMapperProvider;
    this.quoteMapperProvider = quoteMapperProvider;
    this.eventDateTimeFormatterProvider = eventDateTimeFormatterProvider;
    this.zonedDateTimeSupplierProvider = zonedDateTimeSupplierProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  /**
   * The component calls this to wire the factory. Unlike the dependency-free factories, which
   * share one instance, it returns a new factory on each call.
   */
  public static OslStartSessionViewModel_Factory create(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<ExtendOslTicketUseCase> extendOslTicketUseCaseProvider,
      Provider<PurchaseOslTicketUseCase> purchaseOslTicketUseCaseProvider,
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<QuoteRepository> quoteRepositoryProvider,
      Provider<VehiclesRepository> vehiclesRepositoryProvider,
      Provider<VehicleToVehicleModelMapper> vehicleModelMapperProvider,
      Provider<QuoteToQuoteModelMapper> quoteMapperProvider,
      Provider<RateDateTimeFormatter> eventDateTimeFormatterProvider,
      Provider<Supplier<ZonedDateTime>> zonedDateTimeSupplierProvider,
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new OslStartSessionViewModel_Factory(authenticationManagerProvider, ticketsRepositoryProvider, extendOslTicketUseCaseProvider, purchaseOslTicketUseCaseProvider, paymentMethodsRepositoryProvider, userRepositoryProvider, quoteRepositoryProvider, vehiclesRepositoryProvider, vehicleModelMapperProvider, quoteMapperProvider, eventDateTimeFormatterProvider, zonedDateTimeSupplierProvider, ioDispatcherProvider, savedStateHandleProvider);
  }

  /**
   * Builds the view model from values that are already resolved, skipping the providers entirely,
   * and passes its arguments straight to the constructor in the same positional order.
   */
  public static OslStartSessionViewModel newInstance(AuthenticationManager authenticationManager,
      TicketsRepository ticketsRepository, ExtendOslTicketUseCase extendOslTicketUseCase,
      PurchaseOslTicketUseCase purchaseOslTicketUseCase,
      PaymentMethodsRepository paymentMethodsRepository, UserRepository userRepository,
      QuoteRepository quoteRepository, VehiclesRepository vehiclesRepository,
      VehicleToVehicleModelMapper vehicleModelMapper, QuoteToQuoteModelMapper quoteMapper,
      RateDateTimeFormatter eventDateTimeFormatter, Supplier<ZonedDateTime> zonedDateTimeSupplier,
      CoroutineDispatcher ioDispatcher, SavedStateHandle savedStateHandle) {
    return new OslStartSessionViewModel(authenticationManager, ticketsRepository, extendOslTicketUseCase, purchaseOslTicketUseCase, paymentMethodsRepository, userRepository, quoteRepository, vehiclesRepository, vehicleModelMapper, quoteMapper, eventDateTimeFormatter, zonedDateTimeSupplier, ioDispatcher, savedStateHandle);
  }
}
