/*
 * Wraps SpgModule.provideEstimateTotalPresenter as a Factory of EstimateTotalContract.Presenter.
 * get calls provideInstance, which takes one EstimateTotalPresenter from the provider and hands it
 * to the static proxy. DaggerSpgFeatureComponent uses only that proxy, passing a presenter it
 * builds from the quote repository and the today and tomorrow values.
 */
package com.eldezo.driverApp.spg.di;

import com.eldezo.driverApp.spg.estimate.EstimateTotalContract;
import com.eldezo.driverApp.spg.estimate.EstimateTotalPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpgModule_ProvideEstimateTotalPresenterFactory implements Factory<EstimateTotalContract.Presenter> {
  private final SpgModule module;

  private final Provider<EstimateTotalPresenter> presenterProvider;

  public SpgModule_ProvideEstimateTotalPresenterFactory(SpgModule module,
      Provider<EstimateTotalPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public EstimateTotalContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static EstimateTotalContract.Presenter provideInstance(SpgModule module,
      Provider<EstimateTotalPresenter> presenterProvider) {
    // The provider is asked once per call; what it returns is passed on unchecked, and only the
    // module's result is null-checked.
    return proxyProvideEstimateTotalPresenter(module, presenterProvider.get());
  }

  public static SpgModule_ProvideEstimateTotalPresenterFactory create(SpgModule module,
      Provider<EstimateTotalPresenter> presenterProvider) {
    return new SpgModule_ProvideEstimateTotalPresenterFactory(module, presenterProvider);
  }

  public static EstimateTotalContract.Presenter proxyProvideEstimateTotalPresenter(
      SpgModule instance, EstimateTotalPresenter presenter) {
    // Fails fast with a NullPointerException if provideEstimateTotalPresenter returns null.
    return Preconditions.checkNotNull(
        instance.provideEstimateTotalPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
