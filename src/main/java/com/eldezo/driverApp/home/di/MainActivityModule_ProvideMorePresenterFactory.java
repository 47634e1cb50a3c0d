/*
 * Yields MoreContract.Presenter. get() calls provideInstance, which takes a MorePresenter from the
 * stored provider and passes it to MainActivityModule.provideMorePresenter through
 * proxyProvideMorePresenter. The proxy can also be called directly with a module and a presenter
 * already in hand.
 */
package com.eldezo.driverApp.home.di;

import com.eldezo.driverApp.home.more.MoreContract;
import com.eldezo.driverApp.home.more.MorePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideMorePresenterFactory implements Factory<MoreContract.Presenter> {
  private final MainActivityModule module;

  private final Provider<MorePresenter> presenterProvider;

  public MainActivityModule_ProvideMorePresenterFactory(MainActivityModule module,
      Provider<MorePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MoreContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static MoreContract.Presenter provideInstance(MainActivityModule module,
      Provider<MorePresenter> presenterProvider) {
    // Each call asks the provider again; nothing is held between calls.
    return proxyProvideMorePresenter(module, presenterProvider.get());
  }

  public static MainActivityModule_ProvideMorePresenterFactory create(MainActivityModule module,
      Provider<MorePresenter> presenterProvider) {
    return new MainActivityModule_ProvideMorePresenterFactory(module, presenterProvider);
  }

  public static MoreContract.Presenter proxyProvideMorePresenter(MainActivityModule instance,
      MorePresenter presenter) {
    // If provideMorePresenter returns null, checkNotNull throws with the shown message, so callers
    // never receive null.
    return Preconditions.checkNotNull(instance.provideMorePresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
