/*
 * Presents SpgModule.provideScannerPresenter as a Factory of ScannerContract.Presenter. get calls
 * provideInstance, which fetches a ScannerPresenter from the provider and passes it through the
 * static proxy. DaggerSpgFeatureComponent calls the proxy directly with a presenter built around
 * the tickets repository.
 */
package com.eldezo.driverApp.spg.di;

import com.eldezo.driverApp.spg.scanner.ScannerContract;
import com.eldezo.driverApp.spg.scanner.ScannerPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpgModule_ProvideScannerPresenterFactory implements Factory<ScannerContract.Presenter> {
  private final SpgModule module;

  private final Provider<ScannerPresenter> presenterProvider;

  public SpgModule_ProvideScannerPresenterFactory(SpgModule module,
      Provider<ScannerPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ScannerContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static ScannerContract.Presenter provideInstance(SpgModule module,
      Provider<ScannerPresenter> presenterProvider) {
    // The provider is queried once per get, with no caching in this class.
    return proxyProvideScannerPresenter(module, presenterProvider.get());
  }

  public static SpgModule_ProvideScannerPresenterFactory create(SpgModule module,
      Provider<ScannerPresenter> presenterProvider) {
    return new SpgModule_ProvideScannerPresenterFactory(module, presenterProvider);
  }

  public static ScannerContract.Presenter proxyProvideScannerPresenter(SpgModule instance,
      ScannerPresenter presenter) {
    // A null result from provideScannerPresenter becomes a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        instance.provideScannerPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
