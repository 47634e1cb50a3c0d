/*
 * Entry point in the activity component. The Hilt base class casts the component to this type to
 * inject a UniversalLoginActivity.
 */
package com.eldezo.driverApp.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = UniversalLoginActivity.class
)
public interface UniversalLoginActivity_GeneratedInjector {
  void injectUniversalLoginActivity(UniversalLoginActivity universalLoginActivity);
}
