/*
 * Sets up field injection for LoginDeepLinkDispatcherActivity. The constructor registers a
 * listener, so injection waits until the activity has a context. inject() then casts the activity
 * to a component holder, takes its component as this activity's injector and hands the activity to
 * it.
 */
package com.eldezo.driverApp.login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;



import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LoginDeepLinkDispatcherActivity extends BaseLoginActivity{

  /**
   * Guards inject() so the component fills the fields at most once per activity instance.
   */
  private boolean injected = false;

  Hilt_LoginDeepLinkDispatcherActivity() {
    this._initHiltInternal();
  }

  private void _initHiltInternal() {
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        Hilt_LoginDeepLinkDispatcherActivity.this.inject();
      }
    });
  }

  @Override
  protected void inject() {
    // A repeated call, whether from the listener or elsewhere, returns here without asking the
    // component again.
    if (!injected) {
      injected = true;
      ((LoginDeepLinkDispatcherActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLoginDeepLinkDispatcherActivity((LoginDeepLinkDispatcherActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
