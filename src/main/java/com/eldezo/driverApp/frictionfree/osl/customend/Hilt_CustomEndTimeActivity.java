/*
 * Serves as the base activity that injects a CustomEndTimeActivity's fields once its context
 * becomes available. It does this by asking the activity's component for the activity entry point
 * and passing itself in.
 */
package com.eldezo.driverApp.frictionfree.osl.customend;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.eldezo.driverApp.baseapp.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CustomEndTimeActivity extends BaseActivity {

  private boolean injected = false;

  Hilt_CustomEndTimeActivity() {
    _initHiltInternal();
  }
  /**
   * Registering the listener in the constructor means injection happens as soon as the context is
   * available, before subclass code would normally use injected fields.
   */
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
    // inject can be reached both from the listener and as an override of BaseActivity's method.
    // The flag lets only the first call inject, so fields are never set twice. The unchecked casts
    // require this object to be a component holder and a CustomEndTimeActivity.
    if (!injected) {
      injected = true;
      ((CustomEndTimeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCustomEndTimeActivity((CustomEndTimeActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
