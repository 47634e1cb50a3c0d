/*
 * Base class for AccountOverviewActivity that runs member injection as soon as the activity's
 * context becomes available. The constructor registers a listener, the listener calls inject(),
 * and inject() asks the activity's component for the injector interface.
 */
package com.eldezo.driverApp.profile.accountoverview;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.eldezo.driverApp.baseapp.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AccountOverviewActivity extends BaseActivity {
  /**
   * Keeps inject() from running injection a second time if it is reached again.
   */
  private boolean injected = false;

  Hilt_AccountOverviewActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      // Set before injecting, so any later call to inject() returns at once.
      injected = true;
      ((AccountOverviewActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAccountOverviewActivity((AccountOverviewActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
