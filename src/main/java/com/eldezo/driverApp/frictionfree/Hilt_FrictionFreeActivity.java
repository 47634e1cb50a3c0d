/*
 * Base class for FrictionFreeActivity that runs Hilt field injection once, when the activity first
 * gets a context, by asking the activity's component for the injector interface and passing itself
 * in.
 */
package com.eldezo.driverApp.frictionfree;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.eldezo.driverApp.baseapp.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FrictionFreeActivity extends BaseActivity {
  /**
   * Makes inject() run only on its first call, whether that call comes from the listener or from
   * elsewhere.
   */
  private boolean injected = false;

  Hilt_FrictionFreeActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // ComponentActivity dispatches this listener during its onCreate, so the fields are set before
    // subclass code that follows super.onCreate.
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
      // The flag is set before injecting, so a reentrant call does nothing. The casts fail at
      // runtime if this activity is not a GeneratedComponentManagerHolder.
      injected = true;
      ((FrictionFreeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectFrictionFreeActivity(UnsafeCasts.<FrictionFreeActivity>unsafeCast(this));
    }
  }
}
