/*
 * MainActivity follows the same pattern one level down. A listener registered in the constructor
 * calls inject() once a Context is available, and inject() injects once through the MainActivity
 * entry point.
 */
package com.eldezo.driverApp.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MainActivity extends BottomNavigationActivity {
  private boolean injected = false;

  Hilt_MainActivity() {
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
    // The guard makes repeat calls no-ops. The cast to GeneratedComponentManagerHolder throws
    // ClassCastException if the runtime object does not implement it.
    if (!injected) {
      injected = true;
      ((MainActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectMainActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
