/*
 * Provides HelpContract.Presenter by feeding a HelpPresenter from its provider into
 * MainActivityModule.provideHelpPresenter. The static provideInstance and
 * proxyProvideHelpPresenter let the same steps run without a factory object, while create and the
 * constructor only keep the module and the provider.
 */
package com.eldezo.driverApp.home.di;

import com.eldezo.driverApp.home.more.help.HelpContract;
import com.eldezo.driverApp.home.more.help.HelpPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideHelpPresenterFactory implements Factory<HelpContract.Presenter> {
  private final MainActivityModule module;

  private final Provider<HelpPresenter> presenterProvider;

  public MainActivityModule_ProvideHelpPresenterFactory(MainActivityModule module,
      Provider<HelpPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public HelpContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static HelpContract.Presenter provideInstance(MainActivityModule module,
      Provider<HelpPresenter> presenterProvider) {
    // Nothing is cached, so each call reaches the provider again.
    return proxyProvideHelpPresenter(module, presenterProvider.get());
  }

  public static MainActivityModule_ProvideHelpPresenterFactory create(MainActivityModule module,
      Provider<HelpPresenter> presenterProvider) {
    return new MainActivityModule_ProvideHelpPresenterFactory(module, presenterProvider);
  }

  public static HelpContract.Presenter proxyProvideHelpPresenter(MainActivityModule instance,
      HelpPresenter presenter) {
    // The module's result must be non-null; otherwise checkNotNull throws with this message.
    return Preconditions.checkNotNull(instance.provideHelpPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
