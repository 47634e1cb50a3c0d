/*
 * Entry point that Hilt installs in ActivityComponent; Hilt_SignInWithGoogleAutoActivity.inject
 * casts the activity's component to this type to inject the activity's fields.
 */
package com.eldezo.driverApp.auto.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SignInWithGoogleAutoActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface SignInWithGoogleAutoActivity_GeneratedInjector {
  void injectSignInWithGoogleAutoActivity(SignInWithGoogleAutoActivity arg0);
}
