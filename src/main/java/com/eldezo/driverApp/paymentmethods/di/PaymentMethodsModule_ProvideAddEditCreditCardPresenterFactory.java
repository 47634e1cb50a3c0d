/*
 * Adapts the module's provideAddEditCreditCardPresenter method to a Factory of the contract's
 * Presenter type. get() takes a concrete AddEditCreditCardPresenter from its provider and passes
 * it, with the module, to the static proxy. The proxy calls the module and rejects a null result.
 * The component calls the proxy directly with a presenter it built itself.
 */
package com.eldezo.driverApp.paymentmethods.di;

import com.eldezo.driverApp.paymentmethods.addedit.AddEditCreditCardContract;
import com.eldezo.driverApp.paymentmethods.addedit.AddEditCreditCardPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentMethodsModule_ProvideAddEditCreditCardPresenterFactory implements Factory<AddEditCreditCardContract.Presenter> {
  private final PaymentMethodsModule module;

  private final Provider<AddEditCreditCardPresenter> presenterProvider;

  public PaymentMethodsModule_ProvideAddEditCreditCardPresenterFactory(PaymentMethodsModule module,
      Provider<AddEditCreditCardPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public AddEditCreditCardContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static AddEditCreditCardContract.Presenter provideInstance(PaymentMethodsModule module,
      Provider<AddEditCreditCardPresenter> presenterProvider) {
    // The provider is read on every get(), so separate calls may receive different concrete
    // presenters.
    return proxyProvideAddEditCreditCardPresenter(module, presenterProvider.get());
  }

  public static PaymentMethodsModule_ProvideAddEditCreditCardPresenterFactory create(
      PaymentMethodsModule module, Provider<AddEditCreditCardPresenter> presenterProvider) {
    return new PaymentMethodsModule_ProvideAddEditCreditCardPresenterFactory(module, presenterProvider);
  }

  public static AddEditCreditCardContract.Presenter proxyProvideAddEditCreditCardPresenter(
      PaymentMethodsModule instance, AddEditCreditCardPresenter presenter) {
    // If the module method returns null, this throws NullPointerException with the given message
    // instead of returning null.
    return Preconditions.checkNotNull(instance.provideAddEditCreditCardPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
