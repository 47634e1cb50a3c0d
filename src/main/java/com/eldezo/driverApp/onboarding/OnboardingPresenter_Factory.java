/*
 * Supplies OnboardingPresenter objects, which take no constructor arguments, through a single
 * stateless factory instance returned by create().
 */
package com.eldezo.driverApp.onboarding;

import dagger.internal.Factory;

public final class OnboardingPresenter_Factory implements Factory<OnboardingPresenter> {
  private static final OnboardingPresenter_Factory INSTANCE = new OnboardingPresenter_Factory();

  @Override
  public OnboardingPresenter get() {
    return provideInstance();
  }

  public static OnboardingPresenter provideInstance() {
    // get() and newOnboardingPresenter both build a new presenter on every call; nothing is
    // cached.
    return new OnboardingPresenter();
  }

  public static OnboardingPresenter_Factory create() {
    return INSTANCE;
  }

  public static OnboardingPresenter newOnboardingPresenter() {
    return new OnboardingPresenter();
  }
}
