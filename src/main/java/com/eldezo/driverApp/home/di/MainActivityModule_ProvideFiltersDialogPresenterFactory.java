/*
 * Turns a FiltersDialogPresenter into the FiltersDialogContract.Presenter that clients ask for, by
 * calling MainActivityModule.provideFiltersDialogPresenter on a presenter drawn from the held
 * provider. The module instance and the provider are fixed at construction and used together on
 * every get().
 */
package com.eldezo.driverApp.home.di;

import com.eldezo.driverApp.home.home.filters.FiltersDialogContract;
import com.eldezo.driverApp.home.home.filters.FiltersDialogPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideFiltersDialogPresenterFactory implements Factory<FiltersDialogContract.Presenter> {
  private final MainActivityModule module;

  private final Provider<FiltersDialogPresenter> presenterProvider;

  public MainActivityModule_ProvideFiltersDialogPresenterFactory(MainActivityModule module,
      Provider<FiltersDialogPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FiltersDialogContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static FiltersDialogContract.Presenter provideInstance(MainActivityModule module,
      Provider<FiltersDialogPresenter> presenterProvider) {
    // The provider is read first, then the module method runs on that value; both steps repeat on
    // every call.
    return proxyProvideFiltersDialogPresenter(module, presenterProvider.get());
  }

  public static MainActivityModule_ProvideFiltersDialogPresenterFactory create(
      MainActivityModule module, Provider<FiltersDialogPresenter> presenterProvider) {
    return new MainActivityModule_ProvideFiltersDialogPresenterFactory(module, presenterProvider);
  }

  public static FiltersDialogContract.Presenter proxyProvideFiltersDialogPresenter(
      MainActivityModule instance, FiltersDialogPresenter presenter) {
    // checkNotNull makes a null from the module method throw right here rather than later at the
    // point of use.
    return Preconditions.checkNotNull(instance.provideFiltersDialogPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
