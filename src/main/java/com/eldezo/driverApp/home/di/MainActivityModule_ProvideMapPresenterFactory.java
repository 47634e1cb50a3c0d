/*
 * Hands out MapContract.Presenter values by asking the provider for a MapPresenter and passing it
 * to MainActivityModule.provideMapPresenter, whose result must not be null. The module and the
 * provider are held as final fields and used on each get().
 */
package com.eldezo.driverApp.home.di;

import com.eldezo.driverApp.home.home.map.MapContract;
import com.eldezo.driverApp.home.home.map.MapPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideMapPresenterFactory implements Factory<MapContract.Presenter> {
  private final MainActivityModule module;

  private final Provider<MapPresenter> presenterProvider;

  public MainActivityModule_ProvideMapPresenterFactory(MainActivityModule module,
      Provider<MapPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MapContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static MapContract.Presenter provideInstance(MainActivityModule module,
      Provider<MapPresenter> presenterProvider) {
    // The provider is called first and the module second; the nesting of the calls fixes this
    // order.
    return proxyProvideMapPresenter(module, presenterProvider.get());
  }

  public static MainActivityModule_ProvideMapPresenterFactory create(MainActivityModule module,
      Provider<MapPresenter> presenterProvider) {
    // create performs no lookup; dependencies are resolved only when get() is called.
    return new MainActivityModule_ProvideMapPresenterFactory(module, presenterProvider);
  }

  public static MapContract.Presenter proxyProvideMapPresenter(MainActivityModule instance,
      MapPresenter presenter) {
    // checkNotNull throws with this message if provideMapPresenter returns null.
    return Preconditions.checkNotNull(instance.provideMapPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
