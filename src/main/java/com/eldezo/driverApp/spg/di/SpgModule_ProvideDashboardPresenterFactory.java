/*
 * Adapts SpgModule.provideDashboardPresenter into a Factory of DashboardContract.Presenter. get
 * delegates to provideInstance, which pulls a DashboardPresenter from the provider and routes it
 * through the static proxy. The component in this package skips the factory object and calls the
 * proxy directly with a presenter it has built.
 */
package com.eldezo.driverApp.spg.di;

import com.eldezo.driverApp.spg.dashboard.DashboardContract;
import com.eldezo.driverApp.spg.dashboard.DashboardPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpgModule_ProvideDashboardPresenterFactory implements Factory<DashboardContract.Presenter> {
  private final SpgModule module;

  private final Provider<DashboardPresenter> presenterProvider;

  public SpgModule_ProvideDashboardPresenterFactory(SpgModule module,
      Provider<DashboardPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public DashboardContract.Presenter get() {
    // Each call pulls once from presenterProvider, so whether instances repeat depends on that
    // provider.
    return provideInstance(module, presenterProvider);
  }

  public static DashboardContract.Presenter provideInstance(SpgModule module,
      Provider<DashboardPresenter> presenterProvider) {
    return proxyProvideDashboardPresenter(module, presenterProvider.get());
  }

  public static SpgModule_ProvideDashboardPresenterFactory create(SpgModule module,
      Provider<DashboardPresenter> presenterProvider) {
    return new SpgModule_ProvideDashboardPresenterFactory(module, presenterProvider);
  }

  public static DashboardContract.Presenter proxyProvideDashboardPresenter(
      SpgModule instance, DashboardPresenter presenter) {
    // A null from the module method becomes a NullPointerException with this message instead of
    // reaching the fragment.
    return Preconditions.checkNotNull(
        instance.provideDashboardPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
