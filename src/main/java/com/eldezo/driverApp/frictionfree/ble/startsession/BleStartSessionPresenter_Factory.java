/*
 * Builds BleStartSessionPresenter instances for Dagger from five providers stored by create().
 * get() pulls one value from each provider, in the presenter constructor's order, and hands them
 * to newInstance. Nothing is cached here, so each get() constructs a new presenter.
 */
package com.eldezo.driverApp.frictionfree.ble.startsession;

import com.eldezo.driverApp.baseapp.core.data.manager.FlashBluetoothAdapter;
import com.eldezo.driverApp.data.local.manager.AuthenticationManager;
import com.eldezo.driverApp.data.repository.PaymentMethodsRepository;
import com.eldezo.driverApp.data.repository.UserRepository;
import com.eldezo.driverApp.data.usecase.BleTicketStartedUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Empty scope and qualifier metadata mean the binding has no scope annotation and its dependencies
 * have no qualifiers.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "cast",
    "deprecation"
})
public final class BleStartSessionPresenter_Factory implements Factory<BleStartSessionPresenter> {
  // Holds providers rather than values, so the authentication, user and payment sources are
  // obtained only when get() runs.
  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider;

  private final Provider<BleTicketStartedUseCase> bleTicketStartedUseCaseProvider;

  private final Provider<FlashBluetoothAdapter> bluetoothAdapterProvider;

  // Private, so it is built only through create(). All five parameter types differ, so passing
  // them in the wrong order fails to compile.
  private BleStartSessionPresenter_Factory(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
      Provider<BleTicketStartedUseCase> bleTicketStartedUseCaseProvider,
      Provider<FlashBluetoothAdapter> bluetoothAdapterProvider) {
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.paymentMethodsRepositoryProvider = paymentMethodsRepositoryProvider;
    this.bleTicketStartedUseCaseProvider = bleTicketStartedUseCaseProvider;
    this.bluetoothAdapterProvider = bluetoothAdapterProvider;
  }

  // Calls the providers left to right; if one throws, the later ones are not called and no
  // presenter is made.
  @Override
  public BleStartSessionPresenter get() {
    return newInstance(authenticationManagerProvider.get(), userRepositoryProvider.get(), paymentMethodsRepositoryProvider.get(), bleTicketStartedUseCaseProvider.get(), bluetoothAdapterProvider.get());
  }

  // Only stores the providers; none of them are called here.
  public static BleStartSessionPresenter_Factory create(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
      Provider<BleTicketStartedUseCase> bleTicketStartedUseCaseProvider,
      Provider<FlashBluetoothAdapter> bluetoothAdapterProvider) {
    return new BleStartSessionPresenter_Factory(authenticationManagerProvider, userRepositoryProvider, paymentMethodsRepositoryProvider, bleTicketStartedUseCaseProvider, bluetoothAdapterProvider);
  }

  // Skips the providers for callers that already hold the dependencies; the argument order must
  // match the BleStartSessionPresenter constructor.
  public static BleStartSessionPresenter newInstance(
      AuthenticationManager authenticationManager, UserRepository userRepository,
      PaymentMethodsRepository paymentMethodsRepository,
      BleTicketStartedUseCase bleTicketStartedUseCase, FlashBluetoothAdapter bluetoothAdapter) {
    return new BleStartSessionPresenter(authenticationManager, userRepository, paymentMethodsRepository, bleTicketStartedUseCase, bluetoothAdapter);
  }
}
