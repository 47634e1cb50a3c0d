/*
 * Builds ParkingPassViewModel for Hilt from twelve dependency providers. The component calls
 * create() once with the providers, and the factory stores them. Each get() then takes a current
 * value from every provider and passes them, in a fixed order, to newInstance(), which only calls
 * the view model's constructor. One of these bindings carries the IoDispatcher qualifier, as the
 * qualifier metadata records, and the SavedStateHandle comes from Hilt's ViewModelComponent, which
 * gives each view model its own.
 */
package com.eldezo.driverApp.parkingpass;

import androidx.core.util.Supplier;
import androidx.lifecycle.SavedStateHandle;

import com.eldezo.driverApp.baseapp.core.data.manager.FlashBluetoothAdapter;
import com.eldezo.driverApp.baseapp.core.data.manager.GeneralPreferenceManager;
import com.eldezo.driverApp.core.util.featureflags.StaticFeatureFlags;
import com.eldezo.driverApp.data.local.manager.AuthenticationManager;
import com.eldezo.driverApp.data.manager.ConfigurationManager;
import com.eldezo.driverApp.data.mapper.StringToScanCodeFormatMapper;
import com.eldezo.driverApp.data.repository.BookingsRepository;
import com.eldezo.driverApp.data.usecase.BleOpenGateUseCase;
import com.eldezo.driverApp.data.usecase.TransferPassUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.time.ZonedDateTime;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Empty scope metadata marks the binding as unscoped, so each get() yields a new view model rather
 * than a cached one.
 */
@ScopeMetadata
@QualifierMetadata("com.eldezo.driverApp.core.di.IoDispatcher")
@DaggerGenerated
public final class ParkingPassViewModel_Factory implements Factory<ParkingPassViewModel> {
  /**
   * Providers are stored instead of values so that each get() resolves its dependencies at that
   * moment, as scoped singletons or fresh objects as their bindings decide.
   */
  private final Provider<BookingsRepository> bookingsRepositoryProvider;

  private final Provider<TransferPassUseCase> transferPassUseCaseProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<StaticFeatureFlags> staticFeatureFlagsProvider;

  private final Provider<ConfigurationManager> configurationManagerProvider;

  private final Provider<GeneralPreferenceManager> generalPreferenceManagerProvider;

  private final Provider<BleOpenGateUseCase> bleOpenGateUseCaseProvider;

  private final Provider<FlashBluetoothAdapter> bluetoothAdapterProvider;

  private final Provider<StringToScanCodeFormatMapper> scanCodeFormatMapperProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  /**
   * A Supplier is passed rather than a ZonedDateTime, so the view model can ask for a new time
   * value whenever it needs one instead of keeping one fixed at construction.
   */
  private final Provider<Supplier<ZonedDateTime>> zonedDateTimeSupplierProvider;

  /**
   * Holds the state saved for this view model across recreation; Hilt's ViewModelComponent binds
   * one per view model instance.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * Private, so instances come only from create(), which the component calls while wiring this
   * binding.
   */
  private ParkingPassViewModel_Factory(Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<TransferPassUseCase> transferPassUseCaseProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<StaticFeatureFlags> staticFeatureFlagsProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<GeneralPreferenceManager> generalPreferenceManagerProvider,
      Provider<BleOpenGateUseCase> bleOpenGateUseCaseProvider,
      Provider<FlashBluetoothAdapter> bluetoothAdapterProvider,
      Provider<StringToScanCodeFormatMapper> scanCodeFormatMapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<Supplier<ZonedDateTime>> zonedDateTimeSupplierProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.bookingsRepositoryProvider = bookingsRepositoryProvider;
    this.transferPassUseCaseProvider = transferPassUseCaseProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.staticFeatureFlagsProvider = staticFeatureFlagsProvider;
    this.configurationManagerProvider = configurationManagerProvider;
    this.generalPreferenceManagerProvider = generalPreferenceManagerProvider;
    this.bleOpenGateUseCaseProvider = bleOpenGateUseCaseProvider;
    this.bluetoothAdapterProvider = bluetoothAdapterProvider;
    this.scanCodeFormatMapperProvider = scanCodeFormatMapperProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.zonedDateTimeSupplierProvider = zonedDateTimeSupplierProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ParkingPassViewModel get() {
    // The values are resolved on every call. The arguments follow newInstance's parameter order,
    // and since all twelve types differ, a swapped pair would fail to compile rather than wire the
    // wrong object.
    return newInstance(bookingsRepositoryProvider.get(), transferPassUseCaseProvider.get(), authenticationManagerProvider.get(), staticFeatureFlagsProvider.get(), configurationManagerProvider.get(), generalPreferenceManagerProvider.get(), bleOpenGateUseCaseProvider.get(), bluetoothAdapterProvider.get(), scanCodeFormatMapperProvider.get(), dispatcherProvider.get(), zonedDateTimeSupplierProvider.get(), savedStateHandleProvider.get());
  }

  /**
   * Unlike the no-argument factories, this one is not shared: each call wraps the given providers
   * in a new factory.
   */
  public static ParkingPassViewModel_Factory create(
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<TransferPassUseCase> transferPassUseCaseProvider,
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<StaticFeatureFlags> staticFeatureFlagsProvider,
      Provider<ConfigurationManager> configurationManagerProvider,
      Provider<GeneralPreferenceManager> generalPreferenceManagerProvider,
      Provider<BleOpenGateUseCase> bleOpenGateUseCaseProvider,
      Provider<FlashBluetoothAdapter> bluetoothAdapterProvider,
      Provider<StringToScanCodeFormatMapper> scanCodeFormatMapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<Supplier<ZonedDateTime>> zonedDateTimeSupplierProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ParkingPassViewModel_Factory(bookingsRepositoryProvider, transferPassUseCaseProvider, authenticationManagerProvider, staticFeatureFlagsProvider, configurationManagerProvider, generalPreferenceManagerProvider, bleOpenGateUseCaseProvider, bluetoothAdapterProvider, scanCodeFormatMapperProvider, dispatcherProvider, zonedDateTimeSupplierProvider, savedStateHandleProvider);
  }

  /**
   * Static so callers holding plain values rather than providers can build the view model
   * directly; it adds nothing beyond the constructor call.
   */
  public static ParkingPassViewModel newInstance(BookingsRepository bookingsRepository,
      TransferPassUseCase transferPassUseCase, AuthenticationManager authenticationManager,
      StaticFeatureFlags staticFeatureFlags, ConfigurationManager configurationManager,
      GeneralPreferenceManager generalPreferenceManager, BleOpenGateUseCase bleOpenGateUseCase,
      FlashBluetoothAdapter bluetoothAdapter, StringToScanCodeFormatMapper scanCodeFormatMapper,
      CoroutineDispatcher dispatcher, Supplier<ZonedDateTime> zonedDateTimeSupplier,
      SavedStateHandle savedStateHandle) {
    return new ParkingPassViewModel(bookingsRepository, transferPassUseCase, authenticationManager, staticFeatureFlags, configurationManager, generalPreferenceManager, bleOpenGateUseCase, bluetoothAdapter, scanCodeFormatMapper, dispatcher, zonedDateTimeSupplier, savedStateHandle);
  }
}
