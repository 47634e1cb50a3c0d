/*
 * Puts an OnboardingContract.Presenter into an OnboardingFragment's presenter field; injectMembers
 * gets it from the held provider, and the static injectPresenter is the entry
 * DaggerOnboardingFeatureComponent uses with a presenter of its own.
 */
package com.eldezo.driverApp.onboarding;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnboardingFragment_MembersInjector implements MembersInjector<OnboardingFragment> {
  private final Provider<OnboardingContract.Presenter> presenterProvider;

  public OnboardingFragment_MembersInjector(Provider<OnboardingContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OnboardingFragment> create(Provider<OnboardingContract.Presenter> presenterProvider) {
    return new OnboardingFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OnboardingFragment instance) {
    // A fresh get() per injection; any sharing of presenters between fragments comes from the
    // provider itself.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(OnboardingFragment instance,
      OnboardingContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
