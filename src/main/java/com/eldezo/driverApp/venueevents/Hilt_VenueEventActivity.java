/*
 * Base class for VenueEventActivity that injects the activity's fields when its Context becomes
 * available. The constructor registers a listener whose callback runs inject. inject gets the
 * activity's component from its component holder, casts it to VenueEventActivity_GeneratedInjector
 * and injects the activity.
 */
package com.eldezo.driverApp.venueevents;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.eldezo.driverApp.baseapp.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VenueEventActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_VenueEventActivity() {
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
    // The flag is set before the injector call, so any later inject calls, from the listener or
    // directly, do nothing.
    if (!injected) {
      injected = true;
      ((VenueEventActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectVenueEventActivity(UnsafeCasts.<VenueEventActivity>unsafeCast(this));
    }
  }
}
