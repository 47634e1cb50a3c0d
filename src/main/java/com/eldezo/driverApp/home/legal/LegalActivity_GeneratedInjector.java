/*
 * Declares the activity-level Hilt entry point through which Hilt_LegalActivity.inject hands a
 * LegalActivity over to have its members injected.
 */
package com.eldezo.driverApp.home.legal;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LegalActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface LegalActivity_GeneratedInjector {
  void injectLegalActivity(LegalActivity legalActivity);
}
