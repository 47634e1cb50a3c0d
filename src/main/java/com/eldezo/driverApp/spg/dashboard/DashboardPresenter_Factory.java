/*
 * Creates DashboardPresenter objects from six providers covering authentication, user data,
 * default payment, payment methods, tickets and analytics. get() delegates to provideInstance,
 * which resolves every provider and passes the results to the constructor. create builds the
 * factory, and newDashboardPresenter constructs a presenter directly from ready instances. The
 * argument order is fixed throughout and must match DashboardPresenter's constructor parameters.
 */
package com.eldezo.driverApp.spg.dashboard;

import com.eldezo.driverApp.data.manager.AnalyticsManager;
import com.eldezo.driverApp.data.manager.AuthenticationManager;
import com.eldezo.driverApp.data.manager.DefaultPaymentManager;
import com.eldezo.driverApp.data.repository.PaymentMethodsRepository;
import com.eldezo.driverApp.data.repository.TicketsRepository;
import com.eldezo.driverApp.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardPresenter_Factory implements Factory<DashboardPresenter> {
  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DefaultPaymentManager> defaultPaymentManagerProvider;

  private final Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider;

  private final Provider<TicketsRepository> ticketsRepositoryProvider;

  private final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Only stores the providers without calling them, so building the factory creates no
   * dependencies; resolution waits until get().
   */
  public DashboardPresenter_Factory(Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DefaultPaymentManager> defaultPaymentManagerProvider,
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.defaultPaymentManagerProvider = defaultPaymentManagerProvider;
    this.paymentMethodsRepositoryProvider = paymentMethodsRepositoryProvider;
    this.ticketsRepositoryProvider = ticketsRepositoryProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public DashboardPresenter get() {
    // Each call produces a new DashboardPresenter; any sharing of the managers or repositories
    // comes from how the passed providers are scoped.
    return provideInstance(authenticationManagerProvider, userRepositoryProvider, defaultPaymentManagerProvider, paymentMethodsRepositoryProvider, ticketsRepositoryProvider, analyticsManagerProvider);
  }

  public static DashboardPresenter provideInstance(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DefaultPaymentManager> defaultPaymentManagerProvider,
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // Java evaluates these arguments left to right, so the providers are queried in the order
    // authentication, user, default payment, payment methods, tickets, analytics. An exception
    // from one stops the later ones from being resolved, and no presenter is built.
    return new DashboardPresenter(authenticationManagerProvider.get(), userRepositoryProvider.get(), defaultPaymentManagerProvider.get(), paymentMethodsRepositoryProvider.get(), ticketsRepositoryProvider.get(), analyticsManagerProvider.get());
  }

  public static DashboardPresenter_Factory create(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<DefaultPaymentManager> defaultPaymentManagerProvider,
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
      Provider<TicketsRepository> ticketsRepositoryProvider,
      Provider<AnalyticsManager> analyticsManagerProvider) {
    // The parameters keep the constructor's order, so each of the six providers lands in the field
    // of the same name.
    return new DashboardPresenter_Factory(authenticationManagerProvider, userRepositoryProvider, defaultPaymentManagerProvider, paymentMethodsRepositoryProvider, ticketsRepositoryProvider, analyticsManagerProvider);
  }

  public static DashboardPresenter newDashboardPresenter(
      AuthenticationManager authenticationManager, UserRepository userRepository,
      DefaultPaymentManager defaultPaymentManager,
      PaymentMethodsRepository paymentMethodsRepository, TicketsRepository ticketsRepository,
      AnalyticsManager analyticsManager) {
    // Bypasses every provider, so a caller that already holds the six instances can build a
    // presenter without a factory object.
    return new DashboardPresenter(authenticationManager, userRepository, defaultPaymentManager, paymentMethodsRepository, ticketsRepository, analyticsManager);
  }
}
