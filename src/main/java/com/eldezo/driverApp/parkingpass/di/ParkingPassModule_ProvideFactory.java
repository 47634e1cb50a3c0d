/*
 * Adapts the ParkingPassModule provide method to Dagger's Factory interface. It holds the module
 * and a Provider of the concrete ParkingPassPresenter, and each get resolves one presenter and
 * passes it through provide to return the ParkingPassContract.Presenter. The static proxyProvide
 * is the shared path used both by get and by code that already holds a presenter.
 */
package com.eldezo.driverApp.parkingpass.di;

import com.eldezo.driverApp.parkingpass.ParkingPassContract;
import com.eldezo.driverApp.parkingpass.ParkingPassPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ParkingPassModule_ProvideFactory implements Factory<ParkingPassContract.Presenter> {
  private final ParkingPassModule module;

  private final Provider<ParkingPassPresenter> presenterProvider;

  public ParkingPassModule_ProvideFactory(ParkingPassModule module,
      Provider<ParkingPassPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ParkingPassContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static ParkingPassContract.Presenter provideInstance(ParkingPassModule module,
      Provider<ParkingPassPresenter> presenterProvider) {
    return proxyProvide(module, presenterProvider.get());
  }

  public static ParkingPassModule_ProvideFactory create(ParkingPassModule module,
      Provider<ParkingPassPresenter> presenterProvider) {
    return new ParkingPassModule_ProvideFactory(module, presenterProvider);
  }

  public static ParkingPassContract.Presenter proxyProvide(ParkingPassModule instance,
      ParkingPassPresenter presenter) {
    // A null result from provide is rejected with a NullPointerException carrying this message, so
    // it never reaches an injected field.
    return Preconditions.checkNotNull(instance.provide(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
