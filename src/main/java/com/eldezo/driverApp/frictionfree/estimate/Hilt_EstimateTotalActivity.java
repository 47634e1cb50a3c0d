/*
 * Abstract base that injects fields into an EstimateTotalActivity once the activity has a context.
 * The constructor registers a listener that calls inject, and the injected flag turns any later
 * call into a no-op.
 */
package com.eldezo.driverApp.frictionfree.estimate;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.eldezo.driverApp.baseapp.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EstimateTotalActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_EstimateTotalActivity() {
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
    if (!injected) {
      // The flag is set before injecting, so a reentrant call during injection does nothing; the
      // cast relies on this object also being a component holder.
      injected = true;
      ((EstimateTotalActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectEstimateTotalActivity(((EstimateTotalActivity) UnsafeCasts.<Object>unsafeCast(this)));
    }
  }
}
