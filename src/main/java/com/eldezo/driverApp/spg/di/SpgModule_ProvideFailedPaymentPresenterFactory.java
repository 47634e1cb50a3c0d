/*
 * Exposes SpgModule.provideFailedPaymentPresenter as a Factory of FailedPaymentContract.Presenter.
 * The path is get, then provideInstance, which takes a FailedPaymentPresenter from the provider,
 * then the static proxy, which calls the module and null-checks its result. The feature component
 * calls the proxy directly with a presenter built from four AppComponent dependencies.
 */
package com.eldezo.driverApp.spg.di;

import com.eldezo.driverApp.spg.failed.FailedPaymentContract;
import com.eldezo.driverApp.spg.failed.FailedPaymentPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpgModule_ProvideFailedPaymentPresenterFactory implements Factory<FailedPaymentContract.Presenter> {
  private final SpgModule module;

  private final Provider<FailedPaymentPresenter> presenterProvider;

  public SpgModule_ProvideFailedPaymentPresenterFactory(SpgModule module,
      Provider<FailedPaymentPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FailedPaymentContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static FailedPaymentContract.Presenter provideInstance(SpgModule module,
      Provider<FailedPaymentPresenter> presenterProvider) {
    // One provider lookup per call, so sharing between calls depends entirely on the given
    // provider.
    return proxyProvideFailedPaymentPresenter(module, presenterProvider.get());
  }

  public static SpgModule_ProvideFailedPaymentPresenterFactory create(SpgModule module,
      Provider<FailedPaymentPresenter> presenterProvider) {
    return new SpgModule_ProvideFailedPaymentPresenterFactory(module, presenterProvider);
  }

  public static FailedPaymentContract.Presenter proxyProvideFailedPaymentPresenter(
      SpgModule instance, FailedPaymentPresenter presenter) {
    // A null module result throws NullPointerException here rather than being injected into the
    // fragment.
    return Preconditions.checkNotNull(
        instance.provideFailedPaymentPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
