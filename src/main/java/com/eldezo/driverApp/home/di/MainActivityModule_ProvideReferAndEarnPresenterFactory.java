/*
 * Delivers ReferAndEarnContract.Presenter by obtaining a ReferAndEarnPresenter from the stored
 * provider and passing it to MainActivityModule.provideReferAndEarnPresenter, whose return value
 * is checked for null. Calls flow from get() to provideInstance to
 * proxyProvideReferAndEarnPresenter, and the last two are static so they can run without a factory
 * instance.
 */
package com.eldezo.driverApp.home.di;

import com.eldezo.driverApp.home.more.refer.ReferAndEarnContract;
import com.eldezo.driverApp.home.more.refer.ReferAndEarnPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideReferAndEarnPresenterFactory implements Factory<ReferAndEarnContract.Presenter> {
  private final MainActivityModule module;

  private final Provider<ReferAndEarnPresenter> presenterProvider;

  public MainActivityModule_ProvideReferAndEarnPresenterFactory(MainActivityModule module,
      Provider<ReferAndEarnPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ReferAndEarnContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static ReferAndEarnContract.Presenter provideInstance(MainActivityModule module,
      Provider<ReferAndEarnPresenter> presenterProvider) {
    // A fresh request goes to the provider on every call, and any exception it throws reaches the
    // caller of get().
    return proxyProvideReferAndEarnPresenter(module, presenterProvider.get());
  }

  public static MainActivityModule_ProvideReferAndEarnPresenterFactory create(
      MainActivityModule module, Provider<ReferAndEarnPresenter> presenterProvider) {
    return new MainActivityModule_ProvideReferAndEarnPresenterFactory(module, presenterProvider);
  }

  public static ReferAndEarnContract.Presenter proxyProvideReferAndEarnPresenter(
      MainActivityModule instance, ReferAndEarnPresenter presenter) {
    // checkNotNull throws with this message when the module returns null, so the contract value
    // handed out is never null.
    return Preconditions.checkNotNull(instance.provideReferAndEarnPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
