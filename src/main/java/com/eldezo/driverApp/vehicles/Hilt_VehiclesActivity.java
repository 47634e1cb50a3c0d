/*
 * Injects this vehicles activity's dependencies when its context becomes available. It requests
 * the injector from the component that the activity holds and passes the activity in.
 */
package com.eldezo.driverApp.vehicles;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.eldezo.driverApp.baseapp.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VehiclesActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_VehiclesActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registering in the constructor ensures injection is queued before any context callback
    // fires.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // After the first call, the guard turns any further inject calls into no-ops.
    if (!injected) {
      injected = true;
      ((VehiclesActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectVehiclesActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
