package com.eldezo.driverApp.checkout.di;

import com.eldezo.driverApp.checkout.location.LocationDetailsContract;
import com.eldezo.driverApp.checkout.location.LocationDetailsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Binds LocationDetailsPresenter to the LocationDetailsContract.Presenter interface through
 * CheckoutModule.
 */
public final class CheckoutModule_ProvideLocationDetailsPresenterFactory implements Factory<LocationDetailsContract.Presenter> {
  private final CheckoutModule module;

  private final Provider<LocationDetailsPresenter> presenterProvider;

  public CheckoutModule_ProvideLocationDetailsPresenterFactory(CheckoutModule module,
      Provider<LocationDetailsPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public LocationDetailsContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static LocationDetailsContract.Presenter provideInstance(CheckoutModule module,
      Provider<LocationDetailsPresenter> presenterProvider) {
    // The concrete presenter is resolved first and then passed to the module. Nothing is cached
    // between calls.
    return proxyProvideLocationDetailsPresenter(module, presenterProvider.get());
  }

  public static CheckoutModule_ProvideLocationDetailsPresenterFactory create(CheckoutModule module,
      Provider<LocationDetailsPresenter> presenterProvider) {
    return new CheckoutModule_ProvideLocationDetailsPresenterFactory(module, presenterProvider);
  }

  public static LocationDetailsContract.Presenter proxyProvideLocationDetailsPresenter(
      CheckoutModule instance, LocationDetailsPresenter presenter) {
    // A null result from provideLocationDetailsPresenter fails here with a NullPointerException
    // rather than returning null.
    return Preconditions.checkNotNull(instance.provideLocationDetailsPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
