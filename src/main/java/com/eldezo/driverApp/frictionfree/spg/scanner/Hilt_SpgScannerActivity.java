/*
 * Injects the scanner activity's dependencies once, as soon as a context becomes available. The
 * constructor registers a listener, the listener calls inject, and inject asks the activity's Hilt
 * component to fill in the SpgScannerActivity fields.
 */
package com.eldezo.driverApp.frictionfree.spg.scanner;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.eldezo.driverApp.baseapp.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SpgScannerActivity extends BaseActivity {
  /**
   * Guards inject so that injection runs only once, even if the listener fires again or a subclass
   * calls inject directly.
   */
  private boolean injected = false;

  Hilt_SpgScannerActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((SpgScannerActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSpgScannerActivity(UnsafeCasts.<SpgScannerActivity>unsafeCast(this));
    }
  }
}
