/*
 * Hooks BaseActivity's field injection onto the activity's context-available callback, using the
 * component this activity exposes as a component holder. The injected flag keeps injection to one
 * run per instance.
 */
package com.eldezo.driverApp.baseapp.core.base;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BaseActivity extends ThemeActivity {
  private boolean injected = false;

  Hilt_BaseActivity() {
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
    // This overrides the parent's inject, so any listener registered higher up the hierarchy also
    // lands here. The flag turns every call after the first into a no-op.
    if (!injected) {
      // The flag is set before the injector runs, so a re-entrant inject during injection does
      // nothing.
      injected = true;
      ((BaseActivity_GeneratedInjector) UnsafeCasts.<GeneratedComponentManagerHolder>unsafeCast(this).generatedComponent()).injectBaseActivity(UnsafeCasts.<BaseActivity>unsafeCast(this));
    }
  }
}
