/*
 * Declares the entry point, installed in Hilt's activity component, through which a
 * DeleteAccountActivity instance receives its injected fields.
 */
package com.eldezo.driverApp.profile.deleteaccount;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeleteAccountActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DeleteAccountActivity_GeneratedInjector {
  /**
   * Hilt_DeleteAccountActivity.inject() calls this at most once per activity instance, guarded by
   * its injected flag.
   */
  void injectDeleteAccountActivity(DeleteAccountActivity deleteAccountActivity);
}
