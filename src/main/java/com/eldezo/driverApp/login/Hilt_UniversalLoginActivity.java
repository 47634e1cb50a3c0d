/*
 * Does the same for UniversalLoginActivity. The constructor adds a listener, and once a context is
 * available it calls inject(). inject() gets the component from the activity, uses it as
 * UniversalLoginActivity's injector and passes the activity in.
 */
package com.eldezo.driverApp.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;



import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_UniversalLoginActivity extends UniversalBaseActivity{

  /**
   * Set on the first inject() call; later calls see true and skip injection.
   */
  private boolean injected = false;

  Hilt_UniversalLoginActivity() {
    this._initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_UniversalLoginActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((UniversalLoginActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectUniversalLoginActivity((UniversalLoginActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
