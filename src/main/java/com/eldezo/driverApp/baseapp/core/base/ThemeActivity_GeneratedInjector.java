/*
 * Declares the activity-component entry point used to fill ThemeActivity's injected fields by
 * calling injectThemeActivity on the component.
 */
package com.eldezo.driverApp.baseapp.core.base;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ThemeActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface ThemeActivity_GeneratedInjector {
  void injectThemeActivity(ThemeActivity themeActivity);
}
