/*
 * Supplies the payment-methods contract presenter. get() asks the held Provider for a concrete
 * PaymentMethodsPresenter. It passes that presenter to the module's providePaymentMethodsPresenter
 * and returns the result as the interface type. The static create, provideInstance and proxy
 * methods let callers build the factory, run the same chain with their own providers, or call the
 * module method directly with a presenter they already built.
 */
package com.eldezo.driverApp.paymentmethods.di;

import com.eldezo.driverApp.paymentmethods.PaymentMethodsContract;
import com.eldezo.driverApp.paymentmethods.PaymentMethodsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentMethodsModule_ProvidePaymentMethodsPresenterFactory implements Factory<PaymentMethodsContract.Presenter> {
  private final PaymentMethodsModule module;

  private final Provider<PaymentMethodsPresenter> presenterProvider;

  public PaymentMethodsModule_ProvidePaymentMethodsPresenterFactory(PaymentMethodsModule module,
      Provider<PaymentMethodsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PaymentMethodsContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static PaymentMethodsContract.Presenter provideInstance(PaymentMethodsModule module,
      Provider<PaymentMethodsPresenter> presenterProvider) {
    // The concrete presenter is fetched from the provider on every call, so whether instances are
    // shared depends only on the provider passed in.
    return proxyProvidePaymentMethodsPresenter(module, presenterProvider.get());
  }

  public static PaymentMethodsModule_ProvidePaymentMethodsPresenterFactory create(
      PaymentMethodsModule module, Provider<PaymentMethodsPresenter> presenterProvider) {
    return new PaymentMethodsModule_ProvidePaymentMethodsPresenterFactory(module, presenterProvider);
  }

  public static PaymentMethodsContract.Presenter proxyProvidePaymentMethodsPresenter(
      PaymentMethodsModule instance, PaymentMethodsPresenter presenter) {
    return Preconditions.checkNotNull(instance.providePaymentMethodsPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
