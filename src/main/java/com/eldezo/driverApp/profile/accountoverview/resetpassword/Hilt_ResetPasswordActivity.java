/*
 * Gives ResetPasswordActivity its field injection. The constructor registers a listener that calls
 * inject once a context is available, and inject casts this activity to its component holder to
 * reach the injector interface.
 */
package com.eldezo.driverApp.profile.accountoverview.resetpassword;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.eldezo.driverApp.baseapp.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ResetPasswordActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_ResetPasswordActivity() {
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
    // The flag makes the injection run only once, even if inject is reached again by another path,
    // so fields are never injected twice.
    if (!injected) {
      injected = true;
      ((ResetPasswordActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectResetPasswordActivity(UnsafeCasts.<ResetPasswordActivity>unsafeCast(this));
    }
  }
}
