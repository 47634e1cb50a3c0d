/*
 * Injects BaseScannerFragment through its generated injector, reaching it by casting this to the
 * holder of the generated component.
 */
package com.eldezo.driverApp.baseapp.ui.scanner;

import com.eldezo.driverApp.baseapp.core.base.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base of BaseScannerFragment. BaseFragment's Hilt base already holds the component context and
 * calls inject() from onAttach; this injects through BaseScannerFragment's entry point, once.
 */
public abstract class Hilt_BaseScannerFragment<VM extends BaseScannerViewModelContract> extends BaseFragment {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      // The flag is set before the call, so a repeated inject() does nothing. The cast names
      // BaseScannerViewModelContract as the type argument because VM is erased at run time.
      injected = true;
      ((BaseScannerFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBaseScannerFragment(UnsafeCasts.<BaseScannerFragment<BaseScannerViewModelContract>>unsafeCast(this));
    }
  }
}
