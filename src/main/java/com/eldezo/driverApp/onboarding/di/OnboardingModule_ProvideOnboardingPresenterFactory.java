/*
 * Adapts OnboardingModule's provideOnboardingPresenter into a factory for
 * OnboardingContract.Presenter: get() pulls an OnboardingPresenter from its provider and passes
 * it, with the stored module, to the static proxy method. That proxy is also the route
 * DaggerOnboardingFeatureComponent takes, handing in a newly built presenter instead of a
 * provider.
 */
package com.eldezo.driverApp.onboarding.di;

import com.eldezo.driverApp.onboarding.OnboardingContract;
import com.eldezo.driverApp.onboarding.OnboardingPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OnboardingModule_ProvideOnboardingPresenterFactory implements Factory<OnboardingContract.Presenter> {
  private final OnboardingModule module;

  private final Provider<OnboardingPresenter> presenterProvider;

  public OnboardingModule_ProvideOnboardingPresenterFactory(OnboardingModule module,
      Provider<OnboardingPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public OnboardingContract.Presenter get() {
    return provideInstance(module, presenterProvider);
  }

  public static OnboardingContract.Presenter provideInstance(OnboardingModule module,
      Provider<OnboardingPresenter> presenterProvider) {
    return proxyProvideOnboardingPresenter(module, presenterProvider.get());
  }

  public static OnboardingModule_ProvideOnboardingPresenterFactory create(OnboardingModule module,
      Provider<OnboardingPresenter> presenterProvider) {
    return new OnboardingModule_ProvideOnboardingPresenterFactory(module, presenterProvider);
  }

  public static OnboardingContract.Presenter proxyProvideOnboardingPresenter(
      OnboardingModule instance, OnboardingPresenter presenter) {
    // checkNotNull turns a null from the module method into a NullPointerException carrying this
    // message, so the contract presenter returned is never null.
    return Preconditions.checkNotNull(instance.provideOnboardingPresenter(presenter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
