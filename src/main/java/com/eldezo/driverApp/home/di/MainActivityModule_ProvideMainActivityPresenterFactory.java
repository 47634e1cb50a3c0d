/*
 * Produces the MainActivityContract.Presenter: a MainActivityPresenter from the provider goes
 * through MainActivityModule.provideMainActivityPresenter, and the result is checked for null
 * before it is returned. get() runs the static provideInstance with the stored module and
 * provider, so instance and static calls follow one path.
 */
package com.eldezo.driverApp.home.di;

import com.eldezo.driverApp.home.MainActivityContract;
import com.eldezo.driverApp.home.MainActivityPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideMainActivityPresenterFactory implements Factory<MainActivityContract.Presenter> {
  private final MainActivityModule module;

  private final Provider<MainActivityPresenter> presenterProvider;

  public MainActivityModule_ProvideMainActivityPresenterFactory(MainActivityModule module,
      Provider<MainActivityPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MainActivityContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static MainActivityContract.Presenter provideInstance(MainActivityModule module,
      Provider<MainActivityPresenter> presenterProvider) {
    // The concrete presenter is fetched before the module is called, so a failure inside its
    // provider stops the call before the module method runs.
    return proxyProvideMainActivityPresenter(module, presenterProvider.get());
  }

  public static MainActivityModule_ProvideMainActivityPresenterFactory create(
      MainActivityModule module, Provider<MainActivityPresenter> presenterProvider) {
    return new MainActivityModule_ProvideMainActivityPresenterFactory(module, presenterProvider);
  }

  public static MainActivityContract.Presenter proxyProvideMainActivityPresenter(
      MainActivityModule instance, MainActivityPresenter presenter) {
    // A null from the module throws here through checkNotNull.
    return Preconditions.checkNotNull(instance.provideMainActivityPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
