/*
 * Builds SodActiveSessionViewModel for Dagger from seven providers: price-estimate,
 * ticket-payment-method and active-session use cases, a payment-methods repository, a location
 * mapper, a coroutine dispatcher and a SavedStateHandle. Each create call stores the providers in
 * a new factory. Each get call resolves them in constructor order and hands the values to
 * newInstance, which calls the view model's constructor. newInstance can also be called on its own
 * with dependencies already in hand.
 */
package com.eldezo.driverApp.frictionfree.sod.active;

import androidx.lifecycle.SavedStateHandle;

import com.eldezo.driverApp.data.mapper.LocationToLocationModelMapper;
import com.eldezo.driverApp.data.repository.PaymentMethodsRepository;
import com.eldezo.driverApp.data.usecase.GetEstimatePriceUseCase;
import com.eldezo.driverApp.data.usecase.SaveTicketPaymentMethodUseCase;
import com.eldezo.driverApp.data.usecase.SodActiveSessionUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SodActiveSessionViewModel_Factory implements Factory<SodActiveSessionViewModel> {
  // Every field holds a Provider rather than a value, so dependencies are resolved once per get
  // call and not when the factory is built.
  private final Provider<GetEstimatePriceUseCase> getEstimatePriceUseCaseProvider;

  private final Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider;

  private final Provider<SaveTicketPaymentMethodUseCase> saveTicketPaymentMethodUseCaseProvider;

  private final Provider<SodActiveSessionUseCase> sodActiveSessionUseCaseProvider;

  private final Provider<LocationToLocationModelMapper> locationMapperProvider;

  // The dispatcher's binding, not this factory, decides which CoroutineDispatcher each new view
  // model receives.
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  // The handle is fetched from its provider on each get call, so each view model built here
  // receives whatever SavedStateHandle that binding gives at that moment.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  @Override
  public SodActiveSessionViewModel get() {
    // Resolves the providers left to right; if one throws, the later ones are not called and no
    // view model is built.
    return newInstance(getEstimatePriceUseCaseProvider.get(), paymentMethodsRepositoryProvider.get(), saveTicketPaymentMethodUseCaseProvider.get(), sodActiveSessionUseCaseProvider.get(), locationMapperProvider.get(), dispatcherProvider.get(), savedStateHandleProvider.get());
  }

  // Private, so factories are made only through create.
  private SodActiveSessionViewModel_Factory(
      Provider<GetEstimatePriceUseCase> getEstimatePriceUseCaseProvider,
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
      Provider<SaveTicketPaymentMethodUseCase> saveTicketPaymentMethodUseCaseProvider,
      Provider<SodActiveSessionUseCase> sodActiveSessionUseCaseProvider,
      Provider<LocationToLocationModelMapper> locationMapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getEstimatePriceUseCaseProvider = getEstimatePriceUseCaseProvider;
    this.paymentMethodsRepositoryProvider = paymentMethodsRepositoryProvider;
    this.saveTicketPaymentMethodUseCaseProvider = saveTicketPaymentMethodUseCaseProvider;
    this.sodActiveSessionUseCaseProvider = sodActiveSessionUseCaseProvider;
    this.locationMapperProvider = locationMapperProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  // Argument order must follow the constructor's. All seven parameter types differ, so a swapped
  // argument fails to compile instead of passing the wrong dependency.
  public static SodActiveSessionViewModel_Factory create(
      Provider<GetEstimatePriceUseCase> getEstimatePriceUseCaseProvider,
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
      Provider<SaveTicketPaymentMethodUseCase> saveTicketPaymentMethodUseCaseProvider,
      Provider<SodActiveSessionUseCase> sodActiveSessionUseCaseProvider,
      Provider<LocationToLocationModelMapper> locationMapperProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new SodActiveSessionViewModel_Factory(getEstimatePriceUseCaseProvider, paymentMethodsRepositoryProvider, saveTicketPaymentMethodUseCaseProvider, sodActiveSessionUseCaseProvider, locationMapperProvider, dispatcherProvider, savedStateHandleProvider);
  }

  // Adds no checks of its own, so every argument, null included, goes to the view model's
  // constructor exactly as passed.
  public static SodActiveSessionViewModel newInstance(GetEstimatePriceUseCase getEstimatePriceUseCase,
      PaymentMethodsRepository paymentMethodsRepository,
      SaveTicketPaymentMethodUseCase saveTicketPaymentMethodUseCase,
      SodActiveSessionUseCase sodActiveSessionUseCase, LocationToLocationModelMapper locationMapper,
      CoroutineDispatcher dispatcher, SavedStateHandle savedStateHandle) {
    return new SodActiveSessionViewModel(getEstimatePriceUseCase, paymentMethodsRepository, saveTicketPaymentMethodUseCase, sodActiveSessionUseCase, locationMapper, dispatcher, savedStateHandle);
  }
}
