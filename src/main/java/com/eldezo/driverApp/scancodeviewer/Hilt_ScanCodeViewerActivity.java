/*
 * Injects this scan-code viewer activity's dependencies once its context becomes available. It
 * asks the component that this activity holds for its injector and passes itself in.
 */
package com.eldezo.driverApp.scancodeviewer;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.eldezo.driverApp.baseapp.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ScanCodeViewerActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_ScanCodeViewerActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag makes every call after the first do nothing, so the component injects each instance
    // only once.
    if (!injected) {
      injected = true;
      ((ScanCodeViewerActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectScanCodeViewerActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
