/*
 * Declares the entry point, installed in the activity component, through which that component
 * fills a BaseActivity's fields by calling injectBaseActivity.
 */
package com.eldezo.driverApp.baseapp.core.base;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseActivity.class
)
@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
