package com.eldezo.driverApp.scancodeviewer;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Installed in the fragment component, so injection uses fragment-scoped bindings and their parent
 * scopes.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ScanCodeViewerFragment.class
)
@GeneratedEntryPoint
public interface ScanCodeViewerFragment_GeneratedInjector {
  /**
   * Injects the non-hilt members into {@code com.eldezo.driverApp.scancodeviewer.ScanCodeViewerFragment}.
   * <p>
   * This is an implementation detail of the @{@link dagger.hilt.android.AndroidEntryPoint} processor, and should not
   * be used outside of the generated code.
   */
  void injectScanCodeViewerFragment(ScanCodeViewerFragment scanCodeViewerFragment);
}
