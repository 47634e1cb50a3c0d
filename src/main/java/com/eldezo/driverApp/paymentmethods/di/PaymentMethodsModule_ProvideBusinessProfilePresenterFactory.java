/*
 * Maps a concrete BusinessProfilePresenter to the BusinessProfileContract.Presenter type through
 * the module's provideBusinessProfilePresenter. get() builds nothing itself: it reads one
 * presenter from the provider and passes it, with the module, to the static proxy. create wraps
 * providers, while the proxy is the entry point the component calls directly.
 */
package com.eldezo.driverApp.paymentmethods.di;

import com.eldezo.driverApp.paymentmethods.business.BusinessProfileContract;
import com.eldezo.driverApp.paymentmethods.business.BusinessProfilePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PaymentMethodsModule_ProvideBusinessProfilePresenterFactory implements Factory<BusinessProfileContract.Presenter> {
  private final PaymentMethodsModule module;

  private final Provider<BusinessProfilePresenter> presenterProvider;

  public PaymentMethodsModule_ProvideBusinessProfilePresenterFactory(PaymentMethodsModule module,
      Provider<BusinessProfilePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BusinessProfileContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static BusinessProfileContract.Presenter provideInstance(PaymentMethodsModule module,
      Provider<BusinessProfilePresenter> presenterProvider) {
    return proxyProvideBusinessProfilePresenter(module, presenterProvider.get());
  }

  public static PaymentMethodsModule_ProvideBusinessProfilePresenterFactory create(
      PaymentMethodsModule module, Provider<BusinessProfilePresenter> presenterProvider) {
    return new PaymentMethodsModule_ProvideBusinessProfilePresenterFactory(module, presenterProvider);
  }

  public static BusinessProfileContract.Presenter proxyProvideBusinessProfilePresenter(
      PaymentMethodsModule instance, BusinessProfilePresenter presenter) {
    // Throws NullPointerException if the module returns null; the presenter argument itself is not
    // checked.
    return Preconditions.checkNotNull(instance.provideBusinessProfilePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
