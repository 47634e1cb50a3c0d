/*
 * Builds BleActiveSessionPresenter instances for Dagger. create() stores seven providers; each
 * get() pulls one value from every provider and passes them, in constructor order, to newInstance,
 * which calls the presenter's constructor. The factory keeps no reference to what it builds, so
 * every get() yields a new presenter.
 */
package com.eldezo.driverApp.frictionfree.ble.activesession;

import com.eldezo.driverApp.baseapp.core.data.manager.FlashBluetoothAdapter;
import com.eldezo.driverApp.data.mapper.LocationToLocationModelMapper;
import com.eldezo.driverApp.data.repository.PaymentMethodsRepository;
import com.eldezo.driverApp.data.usecase.GetEstimatePriceUseCase;
import com.eldezo.driverApp.data.usecase.GetTicketUseCase;
import com.eldezo.driverApp.data.usecase.RefreshTicketsAndBookingsUseCase;
import com.eldezo.driverApp.data.usecase.SaveTicketPaymentMethodUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty ScopeMetadata and QualifierMetadata mean the presenter binding has no scope annotation and
 * none of its dependencies has a qualifier.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "cast",
    "deprecation"
})
public final class BleActiveSessionPresenter_Factory implements Factory<BleActiveSessionPresenter> {
  // Fields hold providers rather than values, so each dependency is resolved at get() time, not
  // when the factory is created.
  private final Provider<GetEstimatePriceUseCase> getEstimatePriceUseCaseProvider;

  private final Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider;

  private final Provider<RefreshTicketsAndBookingsUseCase> refreshTicketsAndBookingsUseCaseProvider;

  private final Provider<GetTicketUseCase> getTicketUseCaseProvider;

  private final Provider<SaveTicketPaymentMethodUseCase> saveTicketPaymentMethodUseCaseProvider;

  // Supplies the sixth constructor argument; note that the field name omits the Flash prefix of
  // its FlashBluetoothAdapter type.
  private final Provider<FlashBluetoothAdapter> bluetoothAdapterProvider;

  private final Provider<LocationToLocationModelMapper> locationMapperProvider;

  // Parameter order matches the presenter constructor. All seven types differ, so passing the
  // providers in the wrong order is a compile error rather than a silent swap.
  private BleActiveSessionPresenter_Factory(
      Provider<GetEstimatePriceUseCase> getEstimatePriceUseCaseProvider,
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
      Provider<RefreshTicketsAndBookingsUseCase> refreshTicketsAndBookingsUseCaseProvider,
      Provider<GetTicketUseCase> getTicketUseCaseProvider,
      Provider<SaveTicketPaymentMethodUseCase> saveTicketPaymentMethodUseCaseProvider,
      Provider<FlashBluetoothAdapter> bluetoothAdapterProvider,
      Provider<LocationToLocationModelMapper> locationMapperProvider) {
    this.getEstimatePriceUseCaseProvider = getEstimatePriceUseCaseProvider;
    this.paymentMethodsRepositoryProvider = paymentMethodsRepositoryProvider;
    this.refreshTicketsAndBookingsUseCaseProvider = refreshTicketsAndBookingsUseCaseProvider;
    this.getTicketUseCaseProvider = getTicketUseCaseProvider;
    this.saveTicketPaymentMethodUseCaseProvider = saveTicketPaymentMethodUseCaseProvider;
    this.bluetoothAdapterProvider = bluetoothAdapterProvider;
    this.locationMapperProvider = locationMapperProvider;
  }

  // The seven get() calls are evaluated left to right, so dependencies are created in
  // argument-list order. An exception from any provider aborts the call before the presenter is
  // built.
  @Override
  public BleActiveSessionPresenter get() {
    return newInstance(getEstimatePriceUseCaseProvider.get(), paymentMethodsRepositoryProvider.get(), refreshTicketsAndBookingsUseCaseProvider.get(), getTicketUseCaseProvider.get(), saveTicketPaymentMethodUseCaseProvider.get(), bluetoothAdapterProvider.get(), locationMapperProvider.get());
  }

  // Static entry point for wiring this factory; it only stores the providers and calls none of
  // them.
  public static BleActiveSessionPresenter_Factory create(
      Provider<GetEstimatePriceUseCase> getEstimatePriceUseCaseProvider,
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
      Provider<RefreshTicketsAndBookingsUseCase> refreshTicketsAndBookingsUseCaseProvider,
      Provider<GetTicketUseCase> getTicketUseCaseProvider,
      Provider<SaveTicketPaymentMethodUseCase> saveTicketPaymentMethodUseCaseProvider,
      Provider<FlashBluetoothAdapter> bluetoothAdapterProvider,
      Provider<LocationToLocationModelMapper> locationMapperProvider) {
    return new BleActiveSessionPresenter_Factory(getEstimatePriceUseCaseProvider, paymentMethodsRepositoryProvider, refreshTicketsAndBookingsUseCaseProvider, getTicketUseCaseProvider, saveTicketPaymentMethodUseCaseProvider, bluetoothAdapterProvider, locationMapperProvider);
  }

  // Direct constructor call that skips the providers, for callers that already hold all seven
  // dependencies; no null checks are applied.
  public static BleActiveSessionPresenter newInstance(
      GetEstimatePriceUseCase getEstimatePriceUseCase,
      PaymentMethodsRepository paymentMethodsRepository,
      RefreshTicketsAndBookingsUseCase refreshTicketsAndBookingsUseCase,
      GetTicketUseCase getTicketUseCase,
      SaveTicketPaymentMethodUseCase saveTicketPaymentMethodUseCase,
      FlashBluetoothAdapter bluetoothAdapter, LocationToLocationModelMapper locationMapper) {
    return new BleActiveSessionPresenter(getEstimatePriceUseCase, paymentMethodsRepository, refreshTicketsAndBookingsUseCase, getTicketUseCase, saveTicketPaymentMethodUseCase, bluetoothAdapter, locationMapper);
  }
}
