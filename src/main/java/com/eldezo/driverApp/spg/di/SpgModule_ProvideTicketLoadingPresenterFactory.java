/*
 * Exposes SpgModule.provideTicketLoadingPresenter as a Factory of TicketLoadingContract.Presenter.
 * A get call flows to provideInstance, which draws a TicketLoadingPresenter from the provider and
 * sends it through the static proxy, where the module result is null-checked. The feature
 * component calls that proxy directly with a presenter built from the tickets repository.
 */
package com.eldezo.driverApp.spg.di;

import com.eldezo.driverApp.spg.loader.TicketLoadingContract;
import com.eldezo.driverApp.spg.loader.TicketLoadingPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpgModule_ProvideTicketLoadingPresenterFactory implements Factory<TicketLoadingContract.Presenter> {
  private final SpgModule module;

  private final Provider<TicketLoadingPresenter> presenterProvider;

  public SpgModule_ProvideTicketLoadingPresenterFactory(SpgModule module,
      Provider<TicketLoadingPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TicketLoadingContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static TicketLoadingContract.Presenter provideInstance(SpgModule module,
      Provider<TicketLoadingPresenter> presenterProvider) {
    // Draws one presenter per call; this class keeps nothing between calls besides the module and
    // the provider.
    return proxyProvideTicketLoadingPresenter(module, presenterProvider.get());
  }

  public static SpgModule_ProvideTicketLoadingPresenterFactory create(SpgModule module,
      Provider<TicketLoadingPresenter> presenterProvider) {
    return new SpgModule_ProvideTicketLoadingPresenterFactory(module, presenterProvider);
  }

  public static TicketLoadingContract.Presenter proxyProvideTicketLoadingPresenter(
      SpgModule instance, TicketLoadingPresenter presenter) {
    // Rejects a null from provideTicketLoadingPresenter with a NullPointerException before it can
    // reach the fragment.
    return Preconditions.checkNotNull(
        instance.provideTicketLoadingPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
