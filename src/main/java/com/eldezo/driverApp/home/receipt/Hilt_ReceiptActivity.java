/*
 * Base activity that injects ReceiptActivity's dependencies as soon as a context becomes
 * available. It does this by fetching the activity's component and calling its injector entry
 * point.
 */
package com.eldezo.driverApp.home.receipt;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.eldezo.driverApp.baseapp.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ReceiptActivity extends BaseActivity {
  /**
   * Guards inject so that members are injected at most once, even if inject runs again after the
   * context listener has fired.
   */
  private boolean injected = false;

  Hilt_ReceiptActivity() {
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
    if (!injected) {
      injected = true;
      ((ReceiptActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectReceiptActivity((ReceiptActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
