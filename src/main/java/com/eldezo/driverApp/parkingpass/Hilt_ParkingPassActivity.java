/*
 * Runs Hilt field injection for ParkingPassActivity once, as soon as the activity has a context.
 * The constructor registers a context-available listener that calls inject(). inject() casts the
 * activity to GeneratedComponentManagerHolder, takes its component as
 * ParkingPassActivity_GeneratedInjector and passes the activity in.
 */
package com.eldezo.driverApp.parkingpass;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.eldezo.driverApp.baseapp.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ParkingPassActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_ParkingPassActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_ParkingPassActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag makes inject() idempotent, so repeat calls, from the listener or elsewhere, inject
    // the fields only the first time.
    if (!injected) {
      injected = true;
      ((ParkingPassActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectParkingPassActivity(((ParkingPassActivity) UnsafeCasts.unsafeCast(this)));
    }
  }
}
