/*
 * Resolves DeepLinkLoadingContract.Presenter in two steps: the provider yields a
 * DeepLinkLoadingPresenter, then MainActivityModule.provideDeepLinkLoadingPresenter maps it to the
 * contract type. get(), provideInstance and proxyProvideDeepLinkLoadingPresenter form a chain, and
 * the last one enforces a non-null result. create only stores the module and the provider.
 */
package com.eldezo.driverApp.home.di;

import com.eldezo.driverApp.home.deeplink.DeepLinkLoadingContract;
import com.eldezo.driverApp.home.deeplink.DeepLinkLoadingPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideDeepLinkLoadingPresenterFactory implements Factory<DeepLinkLoadingContract.Presenter> {
  private final MainActivityModule module;

  private final Provider<DeepLinkLoadingPresenter> presenterProvider;

  public MainActivityModule_ProvideDeepLinkLoadingPresenterFactory(MainActivityModule module,
      Provider<DeepLinkLoadingPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public DeepLinkLoadingContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static DeepLinkLoadingContract.Presenter provideInstance(MainActivityModule module,
      Provider<DeepLinkLoadingPresenter> presenterProvider) {
    // A new concrete presenter is requested from the provider on each call; whether it is shared
    // depends on that provider.
    return proxyProvideDeepLinkLoadingPresenter(module, presenterProvider.get());
  }

  public static MainActivityModule_ProvideDeepLinkLoadingPresenterFactory create(
      MainActivityModule module, Provider<DeepLinkLoadingPresenter> presenterProvider) {
    return new MainActivityModule_ProvideDeepLinkLoadingPresenterFactory(module, presenterProvider);
  }

  public static DeepLinkLoadingContract.Presenter proxyProvideDeepLinkLoadingPresenter(
      MainActivityModule instance, DeepLinkLoadingPresenter presenter) {
    // A null return from the module triggers Preconditions.checkNotNull, which throws with the
    // shown message.
    return Preconditions.checkNotNull(instance.provideDeepLinkLoadingPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
