/*
 * Builds FailedPaymentViewModel instances for Dagger. The factory keeps one Provider per
 * constructor argument, and each get() call pulls a value from every provider and passes them, in
 * constructor order, to the static newInstance. The constructor is private, so create() is the
 * only way to obtain a factory. Callers that already hold the five dependencies can call
 * newInstance directly, without going through providers.
 */
package com.eldezo.driverApp.frictionfree.failed;

import androidx.lifecycle.SavedStateHandle;

import com.eldezo.driverApp.data.repository.BookingsRepository;
import com.eldezo.driverApp.data.repository.PaymentMethodsRepository;
import com.eldezo.driverApp.data.repository.TicketsRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FailedPaymentViewModel_Factory implements Factory<FailedPaymentViewModel> {
  /**
   * The fields store providers rather than values, so dependencies are resolved on each get() and
   * not once when the factory is built.
   */
  private final Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider;

  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  private final Provider<BookingsRepository> bookingsRepositoryProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private FailedPaymentViewModel_Factory(
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.paymentMethodsRepositoryProvider = paymentMethodsRepositoryProvider;
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
    this.bookingsRepositoryProvider = bookingsRepositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public FailedPaymentViewModel get() {
    // Arguments are resolved left to right. Whether each get() returns a shared or a new object is
    // decided by that provider's own binding, not by this factory.
    return newInstance(paymentMethodsRepositoryProvider.get(), ticketsRepositoryProvider.get(), bookingsRepositoryProvider.get(), dispatcherProvider.get(), savedStateHandleProvider.get());
  }

  public static FailedPaymentViewModel_Factory create(
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new FailedPaymentViewModel_Factory(paymentMethodsRepositoryProvider, ticketsRepositoryProvider, bookingsRepositoryProvider, dispatcherProvider, savedStateHandleProvider);
  }

  public static FailedPaymentViewModel newInstance(
      PaymentMethodsRepository paymentMethodsRepository, TicketsRepository ticketsRepository,
      BookingsRepository bookingsRepository, CoroutineDispatcher dispatcher,
      SavedStateHandle savedStateHandle) {
    // The argument order must match the FailedPaymentViewModel constructor exactly. Adding or
    // reordering a dependency there means changing this call, get(), create() and the fields
    // together.
    return new FailedPaymentViewModel(paymentMethodsRepository, ticketsRepository, bookingsRepository, dispatcher, savedStateHandle);
  }
}
