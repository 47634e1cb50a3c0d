/*
 * Builds ExtendCheckoutPresenter instances for Dagger from six providers: an authentication
 * manager, a default payment manager, the payment-methods and bookings repositories, and two
 * strings used as today and tomorrow. get defers to provideInstance, which calls each provider
 * once and passes the values to the presenter constructor in a fixed order. create only wraps the
 * providers. newExtendCheckoutPresenter takes values that are already resolved, for callers that
 * build the graph by hand. Nothing is cached, so each get builds a new presenter.
 */
package com.eldezo.driverApp.extend.checkout;

import com.eldezo.driverApp.data.manager.AuthenticationManager;
import com.eldezo.driverApp.data.manager.DefaultPaymentManager;
import com.eldezo.driverApp.data.repository.BookingsRepository;
import com.eldezo.driverApp.data.repository.PaymentMethodsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExtendCheckoutPresenter_Factory implements Factory<ExtendCheckoutPresenter> {
    private final Provider<AuthenticationManager> authenticationManagerProvider;

    private final Provider<DefaultPaymentManager> defaultPaymentManagerProvider;

    private final Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider;

    private final Provider<BookingsRepository> bookingsRepositoryProvider;

    /**
     * Both date values use the type Provider<String>, so only their position tells them apart.
     * Swapping todayProvider and tomorrowProvider anywhere still compiles but hands the presenter
     * the wrong strings.
     */
    private final Provider<String> todayProvider;

    private final Provider<String> tomorrowProvider;

    public ExtendCheckoutPresenter_Factory(
            Provider<AuthenticationManager> authenticationManagerProvider,
            Provider<DefaultPaymentManager> defaultPaymentManagerProvider,
            Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
            Provider<BookingsRepository> bookingsRepositoryProvider, Provider<String> todayProvider,
            Provider<String> tomorrowProvider) {
        this.authenticationManagerProvider = authenticationManagerProvider;
        this.defaultPaymentManagerProvider = defaultPaymentManagerProvider;
        this.paymentMethodsRepositoryProvider = paymentMethodsRepositoryProvider;
        this.bookingsRepositoryProvider = bookingsRepositoryProvider;
        this.todayProvider = todayProvider;
        this.tomorrowProvider = tomorrowProvider;
    }

    @Override
    public ExtendCheckoutPresenter get() {
        return provideInstance(
                authenticationManagerProvider,
                defaultPaymentManagerProvider,
                paymentMethodsRepositoryProvider,
                bookingsRepositoryProvider,
                todayProvider,
                tomorrowProvider);
    }

    /**
     * Providers are resolved in argument order. If one provider's get throws, the later ones are
     * never called and no presenter is built.
     */
    public static ExtendCheckoutPresenter provideInstance(
            Provider<AuthenticationManager> authenticationManagerProvider,
            Provider<DefaultPaymentManager> defaultPaymentManagerProvider,
            Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
            Provider<BookingsRepository> bookingsRepositoryProvider, Provider<String> todayProvider,
            Provider<String> tomorrowProvider) {
        return new ExtendCheckoutPresenter(
                authenticationManagerProvider.get(),
                defaultPaymentManagerProvider.get(),
                paymentMethodsRepositoryProvider.get(),
                bookingsRepositoryProvider.get(),
                todayProvider.get(),
                tomorrowProvider.get());
    }

    public static ExtendCheckoutPresenter_Factory create(
            Provider<AuthenticationManager> authenticationManagerProvider,
            Provider<DefaultPaymentManager> defaultPaymentManagerProvider,
            Provider<PaymentMethodsRepository> paymentMethodsRepositoryProvider,
            Provider<BookingsRepository> bookingsRepositoryProvider, Provider<String> todayProvider,
            Provider<String> tomorrowProvider) {
        return new ExtendCheckoutPresenter_Factory(
                authenticationManagerProvider,
                defaultPaymentManagerProvider,
                paymentMethodsRepositoryProvider,
                bookingsRepositoryProvider, todayProvider, tomorrowProvider);
    }

    /**
     * Same construction as provideInstance but with values already in hand, so no provider is
     * touched. Callers must keep today before tomorrow.
     */
    public static ExtendCheckoutPresenter newExtendCheckoutPresenter(
            AuthenticationManager authenticationManager, DefaultPaymentManager defaultPaymentManager,
            PaymentMethodsRepository paymentMethodsRepository,
            BookingsRepository bookingsRepository, String today, String tomorrow) {
        return new ExtendCheckoutPresenter(
                authenticationManager,
                defaultPaymentManager,
                paymentMethodsRepository,
                bookingsRepository,
                today,
                tomorrow);
    }
}
