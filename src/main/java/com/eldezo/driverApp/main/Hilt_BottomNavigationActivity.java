/*
 * Activity base class that performs member injection once, when the activity first gets a Context.
 * The constructor registers a listener, and that listener calls inject(), which passes this object
 * to the BottomNavigationActivity entry point.
 */
package com.eldezo.driverApp.main;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.eldezo.driverApp.baseapp.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BottomNavigationActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_BottomNavigationActivity() {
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
    // The flag is set before injecting, so any later inject() call does nothing.
    if (!injected) {
      injected = true;
      ((BottomNavigationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) this).generatedComponent()).injectBottomNavigationActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
