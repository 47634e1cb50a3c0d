/*
 * Serves as the base the checkout activity extends to get its dependencies. It hooks injection to
 * the moment a context becomes available, and a flag keeps injection from running twice.
 */
package com.eldezo.driverApp.checkout;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.eldezo.driverApp.baseapp.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_CheckoutActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_CheckoutActivity() {
    // Registers in the constructor so the listener is in place before the activity receives its
    // context.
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
    // Makes inject() safe to call more than once, for example from a subclass as well as from the
    // listener.
    if (!injected) {
      // Set before the injector call, so any nested call to inject() returns without injecting
      // again.
      injected = true;
      ((CheckoutActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCheckoutActivity((CheckoutActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
