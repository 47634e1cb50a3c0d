package com.eldezo.driverApp.checkout;

import com.eldezo.driverApp.data.manager.AppsFlyerManager;
import com.eldezo.driverApp.data.manager.AuthenticationManager;
import com.eldezo.driverApp.data.manager.DefaultPaymentManager;
import com.eldezo.driverApp.data.repository.BookingsRepository;
import com.eldezo.driverApp.data.repository.DirectionsRepository;
import com.eldezo.driverApp.data.repository.PaymentMethodsRepository;
import com.eldezo.driverApp.data.repository.QuoteRepository;
import com.eldezo.driverApp.data.repository.SellerRepository;
import com.eldezo.driverApp.data.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a CheckoutPresenter from nine providers. It holds the providers rather than instances, so
 * every get() builds a new presenter and resolves all nine dependencies again.
 */
public final class CheckoutPresenter_Factory implements Factory<CheckoutPresenter> {
  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private final Provider<DirectionsRepository> directionsRepositoryProvider;

  private final Provider<BookingsRepository> bookingsRepositoryProvider;

  private final Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider;

  private final Provider<DefaultPaymentManager> defaultPaymentManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SellerRepository> sellerRepositoryProvider;

  private final Provider<QuoteRepository> quoteRepositoryProvider;

  private final Provider<AppsFlyerManager> appsFlyerManagerProvider;

  public CheckoutPresenter_Factory(Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<DirectionsRepository> directionsRepositoryProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
      Provider<DefaultPaymentManager> defaultPaymentManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SellerRepository> sellerRepositoryProvider,
      Provider<QuoteRepository> quoteRepositoryProvider,
      Provider<AppsFlyerManager> appsFlyerManagerProvider) {
    this.authenticationManagerProvider = authenticationManagerProvider;
    this.directionsRepositoryProvider = directionsRepositoryProvider;
    this.bookingsRepositoryProvider = bookingsRepositoryProvider;
    this.paymentMethodsRepositoryProvider = paymentMethodsRepositoryProvider;
    this.defaultPaymentManagerProvider = defaultPaymentManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.sellerRepositoryProvider = sellerRepositoryProvider;
    this.quoteRepositoryProvider = quoteRepositoryProvider;
    this.appsFlyerManagerProvider = appsFlyerManagerProvider;
  }

  @Override
  public CheckoutPresenter get() {
    // This delegates to provideInstance so that the instance-based path and the static path share
    // one construction step.
    return provideInstance(authenticationManagerProvider, directionsRepositoryProvider, bookingsRepositoryProvider, paymentMethodsRepositoryProvider, defaultPaymentManagerProvider, userRepositoryProvider, sellerRepositoryProvider, quoteRepositoryProvider, appsFlyerManagerProvider);
  }

  /**
   * The arguments must stay in the same order as the CheckoutPresenter constructor parameters.
   * Several are different repository types, so a swap would fail to compile only where the types
   * differ. All nine get() calls run before the constructor, in argument order.
   */
  public static CheckoutPresenter provideInstance(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<DirectionsRepository> directionsRepositoryProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
      Provider<DefaultPaymentManager> defaultPaymentManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SellerRepository> sellerRepositoryProvider,
      Provider<QuoteRepository> quoteRepositoryProvider,
      Provider<AppsFlyerManager> appsFlyerManagerProvider) {
    return new CheckoutPresenter(authenticationManagerProvider.get(), directionsRepositoryProvider.get(), bookingsRepositoryProvider.get(), paymentMethodsRepositoryProvider.get(), defaultPaymentManagerProvider.get(), userRepositoryProvider.get(), sellerRepositoryProvider.get(), quoteRepositoryProvider.get(), appsFlyerManagerProvider.get());
  }

  /**
   * Wraps the providers without calling them. No dependency is resolved until get() is called.
   */
  public static CheckoutPresenter_Factory create(
      Provider<AuthenticationManager> authenticationManagerProvider,
      Provider<DirectionsRepository> directionsRepositoryProvider,
      Provider<BookingsRepository> bookingsRepositoryProvider,
      Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
      Provider<DefaultPaymentManager> defaultPaymentManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SellerRepository> sellerRepositoryProvider,
      Provider<QuoteRepository> quoteRepositoryProvider,
      Provider<AppsFlyerManager> appsFlyerManagerProvider) {
    return new CheckoutPresenter_Factory(authenticationManagerProvider, directionsRepositoryProvider, bookingsRepositoryProvider, paymentMethodsRepositoryProvider, defaultPaymentManagerProvider, userRepositoryProvider, sellerRepositoryProvider, quoteRepositoryProvider, appsFlyerManagerProvider);
  }

  /**
   * Builds a presenter from ready instances, with the same argument order as provideInstance.
   * Nulls are passed through unchecked here.
   */
  public static CheckoutPresenter newCheckoutPresenter(AuthenticationManager authenticationManager,
      DirectionsRepository directionsRepository, BookingsRepository bookingsRepository,
      PaymentMethodsRepository paymentMethodsRepository,
      DefaultPaymentManager defaultPaymentManager, UserRepository userRepository,
      SellerRepository sellerRepository, QuoteRepository quoteRepository,
      AppsFlyerManager appsFlyerManager) {
    return new CheckoutPresenter(authenticationManager, directionsRepository, bookingsRepository, paymentMethodsRepository, defaultPaymentManager, userRepository, sellerRepository, quoteRepository, appsFlyerManager);
  }
}
