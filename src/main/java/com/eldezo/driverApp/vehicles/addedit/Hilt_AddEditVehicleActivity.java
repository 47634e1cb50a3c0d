/*
 * Base class for AddEditVehicleActivity that injects the activity's fields once a Context is
 * available. The constructor registers a listener. When the context becomes ready, the listener
 * calls inject, which gets the component from the activity's component holder and injects the
 * activity.
 */
package com.eldezo.driverApp.vehicles.addedit;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.eldezo.driverApp.baseapp.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AddEditVehicleActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_AddEditVehicleActivity() {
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
    // The injected flag turns repeated calls into no-ops, so the activity is injected at most once
    // even if inject is also called directly.
    if (!injected) {
      injected = true;
      ((AddEditVehicleActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAddEditVehicleActivity(UnsafeCasts.<AddEditVehicleActivity>unsafeCast(this));
    }
  }
}
