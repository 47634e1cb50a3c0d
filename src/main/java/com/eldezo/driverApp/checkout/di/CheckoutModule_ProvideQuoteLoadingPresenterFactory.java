package com.eldezo.driverApp.checkout.di;

import com.eldezo.driverApp.checkout.loader.QuoteLoadingContract;
import com.eldezo.driverApp.checkout.loader.QuoteLoadingPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds QuoteLoadingPresenter to the QuoteLoadingContract.Presenter interface through
 * CheckoutModule.
 */
public final class CheckoutModule_ProvideQuoteLoadingPresenterFactory implements Factory<QuoteLoadingContract.Presenter> {
  private final CheckoutModule module;

  private final Provider<QuoteLoadingPresenter> presenterProvider;

  public CheckoutModule_ProvideQuoteLoadingPresenterFactory(CheckoutModule module,
      Provider<QuoteLoadingPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public QuoteLoadingContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static QuoteLoadingContract.Presenter provideInstance(CheckoutModule module,
      Provider<QuoteLoadingPresenter> presenterProvider) {
    // Calls presenterProvider on every get(), so repeated requests may produce separate
    // presenters.
    return proxyProvideQuoteLoadingPresenter(module, presenterProvider.get());
  }

  public static CheckoutModule_ProvideQuoteLoadingPresenterFactory create(CheckoutModule module,
      Provider<QuoteLoadingPresenter> presenterProvider) {
    return new CheckoutModule_ProvideQuoteLoadingPresenterFactory(module, presenterProvider);
  }

  public static QuoteLoadingContract.Presenter proxyProvideQuoteLoadingPresenter(
      CheckoutModule instance, QuoteLoadingPresenter presenter) {
    // A null result from provideQuoteLoadingPresenter throws a NullPointerException with the
    // stated message.
    return Preconditions.checkNotNull(instance.provideQuoteLoadingPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
