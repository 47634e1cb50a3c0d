/*
 * Turns an EnableLocationPresenter into the EnableLocationContract.Presenter that OnboardingModule
 * provides, by calling the module's provideEnableLocationPermissionPresenter. get() resolves the
 * concrete presenter from its provider on each call and forwards it through the static proxy
 * method, which DaggerOnboardingFeatureComponent also calls directly with a presenter it
 * constructs.
 */
package com.eldezo.driverApp.onboarding.di;

import com.eldezo.driverApp.onboarding.location.EnableLocationContract;
import com.eldezo.driverApp.onboarding.location.EnableLocationPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingModule_ProvideEnableLocationPermissionPresenterFactory implements Factory<EnableLocationContract.Presenter> {
  private final OnboardingModule module;

  private final Provider<EnableLocationPresenter> presenterProvider;

  public OnboardingModule_ProvideEnableLocationPermissionPresenterFactory(OnboardingModule module,
      Provider<EnableLocationPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public EnableLocationContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static EnableLocationContract.Presenter provideInstance(OnboardingModule module,
      Provider<EnableLocationPresenter> presenterProvider) {
    // The presenter provider is queried before the module method runs, once per call.
    return proxyProvideEnableLocationPermissionPresenter(module, presenterProvider.get());
  }

  public static OnboardingModule_ProvideEnableLocationPermissionPresenterFactory create(
      OnboardingModule module, Provider<EnableLocationPresenter> presenterProvider) {
    return new OnboardingModule_ProvideEnableLocationPermissionPresenterFactory(module, presenterProvider);
  }

  public static EnableLocationContract.Presenter proxyProvideEnableLocationPermissionPresenter(
      OnboardingModule instance, EnableLocationPresenter presenter) {
    // A null result from the module method is turned into a NullPointerException with this
    // message, so callers never receive null.
    return Preconditions.checkNotNull(instance.provideEnableLocationPermissionPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
