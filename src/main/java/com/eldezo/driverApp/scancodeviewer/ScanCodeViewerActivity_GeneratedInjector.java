package com.eldezo.driverApp.scancodeviewer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the activity component, so the injector is reachable only from an activity-scoped
 * component.
 */
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ScanCodeViewerActivity.class
)
@GeneratedEntryPoint
public interface ScanCodeViewerActivity_GeneratedInjector {
  /**
   * Injects the non-hilt members into {@code com.eldezo.driverApp.scancodeviewer.ScanCodeViewerActivity}.
   * <p>
   * This is an implementation detail of the @{@link dagger.hilt.android.AndroidEntryPoint} processor, and should not
   * be used outside of the generated code.
   */
  void injectScanCodeViewerActivity(
      ScanCodeViewerActivity scanCodeViewerActivity);
}
