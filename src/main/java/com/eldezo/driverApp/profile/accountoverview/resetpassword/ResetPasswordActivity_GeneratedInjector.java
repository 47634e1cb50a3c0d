/*
 * Declares the activity component's injection entry point; Hilt_ResetPasswordActivity.inject casts
 * the component to this interface and passes the activity to injectResetPasswordActivity.
 */
package com.eldezo.driverApp.profile.accountoverview.resetpassword;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ResetPasswordActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface ResetPasswordActivity_GeneratedInjector {
  void injectResetPasswordActivity(ResetPasswordActivity resetPasswordActivity);
}
