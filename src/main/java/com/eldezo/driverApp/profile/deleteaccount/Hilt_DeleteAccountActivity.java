/*
 * Base class for DeleteAccountActivity that runs Hilt member injection once the activity's context
 * becomes available. It does this by casting itself to its component holder and calling the
 * activity's injector entry point.
 */
package com.eldezo.driverApp.profile.deleteaccount;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.eldezo.driverApp.baseapp.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_DeleteAccountActivity extends BaseActivity {
  /**
   * Set on the first injection so that later calls return early instead of assigning the fields
   * again.
   */
  private boolean injected = false;

  Hilt_DeleteAccountActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor, so it is in place before the context is delivered during
    // creation.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (injected) {
      return;
    }
    // Set before the injector runs, so a reentrant call stops at the check above.
    injected = true;
    ((DeleteAccountActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectDeleteAccountActivity(UnsafeCasts.<DeleteAccountActivity>unsafeCast(this));
  }
}
