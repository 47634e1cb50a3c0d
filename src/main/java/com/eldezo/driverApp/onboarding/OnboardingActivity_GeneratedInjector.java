/*
 * Entry point installed in Hilt's ActivityComponent; Hilt_OnboardingActivity.inject() casts the
 * activity's component to this interface and calls injectOnboardingActivity to fill the activity's
 * injected fields.
 */
package com.eldezo.driverApp.onboarding;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = OnboardingActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface OnboardingActivity_GeneratedInjector {
  void injectOnboardingActivity(OnboardingActivity onboardingActivity);
}
