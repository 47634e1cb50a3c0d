/*
 * Creates FailedPaymentPresenter objects for Dagger from four providers: payment methods, tickets,
 * bookings and analytics. The instance method get delegates to the static provideInstance, which
 * pulls one value from each provider and passes them to the presenter constructor; create wraps
 * providers in a new factory, and newFailedPaymentPresenter builds a presenter from values already
 * in hand. No presenter is cached here, so every get call yields a new FailedPaymentPresenter.
 */
package com.eldezo.driverApp.spg.failed;

import com.eldezo.driverApp.data.manager.AnalyticsManager;
import com.eldezo.driverApp.data.repository.BookingsRepository;
import com.eldezo.driverApp.data.repository.PaymentMethodsRepository;
import com.eldezo.driverApp.data.repository.TicketsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FailedPaymentPresenter_Factory implements Factory<FailedPaymentPresenter> {
  private final Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider;

  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  private final Provider<BookingsRepository> bookingsRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Keeps the providers themselves rather than their values, so nothing is resolved until get is
   * called.
   */
  public FailedPaymentPresenter_Factory(
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.paymentMethodsRepositoryProvider = paymentMethodsRepositoryProvider;
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
    this.bookingsRepositoryProvider = bookingsRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public FailedPaymentPresenter get() {
    return provideInstance(paymentMethodsRepositoryProvider, ticketsRepositoryProvider, bookingsRepositoryProvider, analyticsManagerProvider);
  }

  public static FailedPaymentPresenter provideInstance(
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // Java evaluates these get calls left to right, so if one provider throws, the ones after it
    // are never asked and no presenter is built.
    return new FailedPaymentPresenter(paymentMethodsRepositoryProvider.get(), ticketsRepositoryProvider.get(), bookingsRepositoryProvider.get(), analyticsManagerProvider.get());
  }

  public static FailedPaymentPresenter_Factory create(
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    return new FailedPaymentPresenter_Factory(paymentMethodsRepositoryProvider, ticketsRepositoryProvider, bookingsRepositoryProvider, analyticsManagerProvider);
  }

  public static FailedPaymentPresenter newFailedPaymentPresenter(
      PaymentMethodsRepository paymentMethodsRepository, TicketsRepository ticketsRepository, BookingsRepository bookingsRepository, AnalyticsManager analyticsManager) {
    // Same constructor call as provideInstance but with resolved values, for callers that already
    // hold all four dependencies.
    return new FailedPaymentPresenter(paymentMethodsRepository, ticketsRepository, bookingsRepository, analyticsManager);
  }
}
