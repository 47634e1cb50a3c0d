/*
 * Entry point installed in the activity component. Through it, the Hilt base class hands a
 * LoginDeepLinkDispatcherActivity to the component so its members get filled.
 */
package com.eldezo.driverApp.login;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = LoginDeepLinkDispatcherActivity.class
)
public interface LoginDeepLinkDispatcherActivity_GeneratedInjector {
  void injectLoginDeepLinkDispatcherActivity(LoginDeepLinkDispatcherActivity loginDeepLinkDispatcherActivity);
}
