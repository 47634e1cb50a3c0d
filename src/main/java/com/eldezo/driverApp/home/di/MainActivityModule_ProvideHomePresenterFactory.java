/*
 * Supplies the HomeContract.Presenter binding by taking a HomePresenter from its provider and
 * passing it to provideHomePresenter on the stored MainActivityModule instance. create only stores
 * the module and the provider, and the presenter is requested on each get call. The module's
 * return value is null-checked, so a null fails at once instead of spreading through the graph.
 */
package com.eldezo.driverApp.home.di;

import com.eldezo.driverApp.home.HomeContract;
import com.eldezo.driverApp.home.HomePresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class MainActivityModule_ProvideHomePresenterFactory implements Factory<HomeContract.Presenter> {
  // The module instance is kept because provideHomePresenter is called on the instance, so the
  // factory needs an object to call it on.
  private final MainActivityModule module;

  private final Provider<HomePresenter> presenterProvider;

  private MainActivityModule_ProvideHomePresenterFactory(MainActivityModule module,
      Provider<HomePresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public HomeContract.Presenter get() {
    // A new HomePresenter is requested from the provider on every get, and any reuse depends on
    // how that binding is scoped.
    return provideHomePresenter(module, presenterProvider.get());
  }

  public static MainActivityModule_ProvideHomePresenterFactory create(MainActivityModule module,
      Provider<HomePresenter> presenterProvider) {
    return new MainActivityModule_ProvideHomePresenterFactory(module, presenterProvider);
  }

  public static HomeContract.Presenter provideHomePresenter(MainActivityModule instance,
      HomePresenter presenter) {
    // checkNotNullFromProvides throws if the module method returns null, because this binding is
    // not declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideHomePresenter(presenter));
  }
}
