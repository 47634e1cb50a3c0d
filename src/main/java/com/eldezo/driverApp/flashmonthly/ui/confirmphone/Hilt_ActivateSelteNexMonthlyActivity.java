/*
 * Base class for ActivateSelteNexMonthlyActivity that starts Hilt field injection once the
 * activity's context becomes available, using a listener registered in the constructor. inject
 * casts the activity to a component holder, treats its component as the activity entry point and
 * passes itself in.
 */
package com.eldezo.driverApp.flashmonthly.ui.confirmphone;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.eldezo.driverApp.baseapp.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ActivateSelteNexMonthlyActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_ActivateSelteNexMonthlyActivity() {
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
    // This flag limits injection to a single run, even if inject is also called from elsewhere.
    if (!injected) {
      injected = true;
      ((ActivateSelteNexMonthlyActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectActivateSelteNexMonthlyActivity(UnsafeCasts.<ActivateSelteNexMonthlyActivity>unsafeCast(this));
    }
  }
}
