/*
 * Applies the same pattern to the default-payment dialog: the module's
 * provideDefaultPaymentMethodPresenter turns a DefaultPaymentMethodPresenter into the contract's
 * Presenter type. get() delegates to provideInstance, which reads the provider once per call and
 * forwards the result to the proxy. The proxy is the only place here that calls the module and
 * null-checks its result. The contract type it returns is the one the dialog fragment's members
 * injector stores.
 */
package com.eldezo.driverApp.paymentmethods.di;

import com.eldezo.driverApp.paymentmethods.defaultpayment.DefaultPaymentMethodContract;
import com.eldezo.driverApp.paymentmethods.defaultpayment.DefaultPaymentMethodPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentMethodsModule_ProvideDefaultPaymentMethodPresenterFactory implements Factory<DefaultPaymentMethodContract.Presenter> {
  private final PaymentMethodsModule module;

  /**
   * Read only inside get(), never in the constructor, so creating this factory builds no
   * presenter.
   */
  private final Provider<DefaultPaymentMethodPresenter> presenterProvider;

  public PaymentMethodsModule_ProvideDefaultPaymentMethodPresenterFactory(
      PaymentMethodsModule module,
      Provider<DefaultPaymentMethodPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public DefaultPaymentMethodContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static DefaultPaymentMethodContract.Presenter provideInstance(PaymentMethodsModule module,
      Provider<DefaultPaymentMethodPresenter> presenterProvider) {
    return proxyProvideDefaultPaymentMethodPresenter(module, presenterProvider.get());
  }

  public static PaymentMethodsModule_ProvideDefaultPaymentMethodPresenterFactory create(
      PaymentMethodsModule module,
      Provider<DefaultPaymentMethodPresenter> presenterProvider) {
    return new PaymentMethodsModule_ProvideDefaultPaymentMethodPresenterFactory(module, presenterProvider);
  }

  public static DefaultPaymentMethodContract.Presenter proxyProvideDefaultPaymentMethodPresenter(
      PaymentMethodsModule instance, DefaultPaymentMethodPresenter presenter) {
    // A null from the module throws NullPointerException with this message, so it never reaches
    // the dialog fragment's presenter field.
    return Preconditions.checkNotNull(instance.provideDefaultPaymentMethodPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
