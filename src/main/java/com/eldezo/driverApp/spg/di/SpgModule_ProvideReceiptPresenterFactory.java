/*
 * Turns SpgModule.provideReceiptPresenter into a Factory of ReceiptContract.Presenter. get goes
 * through provideInstance, which takes a ReceiptPresenter from the provider and passes it to the
 * static proxy. The feature component uses only the proxy and passes a ReceiptPresenter built with
 * no dependencies.
 */
package com.eldezo.driverApp.spg.di;

import com.eldezo.driverApp.spg.receipt.ReceiptContract;
import com.eldezo.driverApp.spg.receipt.ReceiptPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpgModule_ProvideReceiptPresenterFactory implements Factory<ReceiptContract.Presenter> {
  private final SpgModule module;

  private final Provider<ReceiptPresenter> presenterProvider;

  public SpgModule_ProvideReceiptPresenterFactory(SpgModule module,
      Provider<ReceiptPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ReceiptContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static ReceiptContract.Presenter provideInstance(SpgModule module,
      Provider<ReceiptPresenter> presenterProvider) {
    // Takes exactly one ReceiptPresenter from the provider on each call.
    return proxyProvideReceiptPresenter(module, presenterProvider.get());
  }

  public static SpgModule_ProvideReceiptPresenterFactory create(SpgModule module,
      Provider<ReceiptPresenter> presenterProvider) {
    return new SpgModule_ProvideReceiptPresenterFactory(module, presenterProvider);
  }

  public static ReceiptContract.Presenter proxyProvideReceiptPresenter(
      SpgModule instance, ReceiptPresenter presenter) {
    // Throws NullPointerException with this message if provideReceiptPresenter returns null.
    return Preconditions.checkNotNull(
        instance.provideReceiptPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
