/*
 * Supplies the Concur authentication contract presenter. get() pulls a
 * ConcurAuthenticationPresenter from its provider, hands it to the module's
 * providesConcurPresenter, and returns that method's result as the contract type. create builds
 * the factory from a module and a provider. provideInstance runs the same path without a factory
 * instance, and the proxy method skips providers entirely.
 */
package com.eldezo.driverApp.paymentmethods.di;

import com.eldezo.driverApp.paymentmethods.business.concurauthentication.ConcurAuthenticationContract;
import com.eldezo.driverApp.paymentmethods.business.concurauthentication.ConcurAuthenticationPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentMethodsModule_ProvidesConcurPresenterFactory implements Factory<ConcurAuthenticationContract.Presenter> {
  private final PaymentMethodsModule module;

  private final Provider<ConcurAuthenticationPresenter> presenterProvider;

  public PaymentMethodsModule_ProvidesConcurPresenterFactory(PaymentMethodsModule module,
      Provider<ConcurAuthenticationPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ConcurAuthenticationContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static ConcurAuthenticationContract.Presenter provideInstance(PaymentMethodsModule module,
      Provider<ConcurAuthenticationPresenter> presenterProvider) {
    // The provider is resolved before the module is called, so a failure while building the
    // concrete presenter surfaces before providesConcurPresenter runs.
    return proxyProvidesConcurPresenter(module, presenterProvider.get());
  }

  public static PaymentMethodsModule_ProvidesConcurPresenterFactory create(
      PaymentMethodsModule module, Provider<ConcurAuthenticationPresenter> presenterProvider) {
    return new PaymentMethodsModule_ProvidesConcurPresenterFactory(module, presenterProvider);
  }

  public static ConcurAuthenticationContract.Presenter proxyProvidesConcurPresenter(
      PaymentMethodsModule instance, ConcurAuthenticationPresenter presenter) {
    // A null from the module method is rejected here with a NullPointerException carrying this
    // message, so get() never returns null.
    return Preconditions.checkNotNull(instance.providesConcurPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
