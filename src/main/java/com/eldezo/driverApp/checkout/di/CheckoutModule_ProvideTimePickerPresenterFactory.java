package com.eldezo.driverApp.checkout.di;

import com.eldezo.driverApp.checkout.timepicker.TimePickerContract;
import com.eldezo.driverApp.checkout.timepicker.TimePickerPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds TimePickerPresenter to the TimePickerContract.Presenter interface through CheckoutModule.
 */
public final class CheckoutModule_ProvideTimePickerPresenterFactory implements Factory<TimePickerContract.Presenter> {
  private final CheckoutModule module;

  private final Provider<TimePickerPresenter> presenterProvider;

  public CheckoutModule_ProvideTimePickerPresenterFactory(CheckoutModule module,
      Provider<TimePickerPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TimePickerContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static TimePickerContract.Presenter provideInstance(CheckoutModule module,
      Provider<TimePickerPresenter> presenterProvider) {
    // The concrete presenter comes from presenterProvider on every call, and nothing is cached
    // here.
    return proxyProvideTimePickerPresenter(module, presenterProvider.get());
  }

  public static CheckoutModule_ProvideTimePickerPresenterFactory create(CheckoutModule module,
      Provider<TimePickerPresenter> presenterProvider) {
    return new CheckoutModule_ProvideTimePickerPresenterFactory(module, presenterProvider);
  }

  public static TimePickerContract.Presenter proxyProvideTimePickerPresenter(CheckoutModule instance,
      TimePickerPresenter presenter) {
    // A null result from provideTimePickerPresenter throws a NullPointerException instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideTimePickerPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
