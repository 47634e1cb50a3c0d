/*
 * Makes MyParkingContract.Presenter available by running a MyParkingPresenter, drawn from its
 * provider, through MainActivityModule.provideMyParkingPresenter. The module and the provider are
 * captured once at construction. create is the static way to build that pairing, and the static
 * provideInstance repeats the lookup for each get().
 */
package com.eldezo.driverApp.home.di;

import com.eldezo.driverApp.home.parking.MyParkingContract;
import com.eldezo.driverApp.home.parking.MyParkingPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideMyParkingPresenterFactory implements Factory<MyParkingContract.Presenter> {
  private final MainActivityModule module;

  private final Provider<MyParkingPresenter> presenterProvider;

  public MainActivityModule_ProvideMyParkingPresenterFactory(MainActivityModule module,
      Provider<MyParkingPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public MyParkingContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static MyParkingContract.Presenter provideInstance(MainActivityModule module,
      Provider<MyParkingPresenter> presenterProvider) {
    // The provider's value is passed straight to the module method, which alone chooses what
    // object is returned.
    return proxyProvideMyParkingPresenter(module, presenterProvider.get());
  }

  public static MainActivityModule_ProvideMyParkingPresenterFactory create(
      MainActivityModule module, Provider<MyParkingPresenter> presenterProvider) {
    return new MainActivityModule_ProvideMyParkingPresenterFactory(module, presenterProvider);
  }

  public static MyParkingContract.Presenter proxyProvideMyParkingPresenter(MainActivityModule instance,
      MyParkingPresenter presenter) {
    // checkNotNull turns a null from the module into an exception.
    return Preconditions.checkNotNull(instance.provideMyParkingPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
