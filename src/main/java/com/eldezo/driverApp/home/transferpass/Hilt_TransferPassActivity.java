/*
 * Base class of TransferPassActivity that fills the activity's injected members. The constructor
 * registers a listener, and once the activity has a context the listener calls inject(), which
 * reaches the activity's component and injects through TransferPassActivity_GeneratedInjector.
 */
package com.eldezo.driverApp.home.transferpass;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.eldezo.driverApp.baseapp.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TransferPassActivity extends BaseActivity {
  private boolean injected;

  Hilt_TransferPassActivity() {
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
    // The flag makes repeated calls inject only once; it is set before the injection call.
    if (!injected) {
      injected = true;
      ((TransferPassActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTransferPassActivity(UnsafeCasts.<TransferPassActivity>unsafeCast(this));
    }
  }
}
