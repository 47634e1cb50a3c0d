/*
 * Entry-point interface that Hilt installs into ActivityComponent so that the activity's component
 * can fill an AccountOverviewActivity's injected members.
 */
package com.eldezo.driverApp.profile.accountoverview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = AccountOverviewActivity.class
)
@GeneratedEntryPoint
public interface AccountOverviewActivity_GeneratedInjector {
  /**
   * Hilt_AccountOverviewActivity.inject() calls this at most once per activity instance.
   */
  void injectAccountOverviewActivity(AccountOverviewActivity accountOverviewActivity);
}
