package com.eldezo.driverApp.checkout.di;

import com.eldezo.driverApp.checkout.CheckoutContract;
import com.eldezo.driverApp.checkout.CheckoutPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes the concrete CheckoutPresenter as CheckoutContract.Presenter, routing it through the
 * module's provide method.
 */
public final class CheckoutModule_ProvideCheckoutPresenterFactory implements Factory<CheckoutContract.Presenter> {
  private final CheckoutModule module;

  private final Provider<CheckoutPresenter> presenterProvider;

  public CheckoutModule_ProvideCheckoutPresenterFactory(CheckoutModule module,
      Provider<CheckoutPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CheckoutContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static CheckoutContract.Presenter provideInstance(CheckoutModule module,
      Provider<CheckoutPresenter> presenterProvider) {
    // Each get() builds a new CheckoutPresenter through presenterProvider, unless that provider is
    // scoped.
    return proxyProvideCheckoutPresenter(module, presenterProvider.get());
  }

  public static CheckoutModule_ProvideCheckoutPresenterFactory create(CheckoutModule module,
      Provider<CheckoutPresenter> presenterProvider) {
    return new CheckoutModule_ProvideCheckoutPresenterFactory(module, presenterProvider);
  }

  public static CheckoutContract.Presenter proxyProvideCheckoutPresenter(CheckoutModule instance,
      CheckoutPresenter presenter) {
    // If the module method returns null, this throws a NullPointerException instead of handing
    // null to the fragment.
    return Preconditions.checkNotNull(instance.provideCheckoutPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
