/*
 * Base class of PaymentMethodsActivity that performs its Hilt field injection once, when the
 * activity's context becomes available. The constructor registers a context-available listener
 * that calls inject. inject fetches the activity's component and hands the activity to
 * PaymentMethodsActivity_GeneratedInjector.
 */
package com.eldezo.driverApp.paymentmethods;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.eldezo.driverApp.baseapp.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PaymentMethodsActivity extends BaseActivity {
  /**
   * inject can be reached from more than one caller, and this flag turns every call after the
   * first into a no-op.
   */
  private boolean injected = false;

  Hilt_PaymentMethodsActivity() {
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
    if (!injected) {
      // The flag is set before injecting, so a re-entrant call during injection does nothing.
      injected = true;
      ((PaymentMethodsActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPaymentMethodsActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
