/*
 * Acts as the Hilt base for AddEditCreditCardActivity. It arranges field injection as soon as the
 * activity has a context. The constructor registers a context-available listener that calls
 * inject. inject then looks up the activity's component and passes the activity to
 * AddEditCreditCardActivity_GeneratedInjector, at most once per instance.
 */
package com.eldezo.driverApp.paymentmethods.addedit;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.eldezo.driverApp.baseapp.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AddEditCreditCardActivity extends BaseActivity {
  /**
   * Starts false and turns true on the first inject call, which makes later calls no-ops.
   */
  private boolean injected = false;

  Hilt_AddEditCreditCardActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // The listener is registered in the constructor, so injection runs when the context becomes
    // available, ahead of code that depends on the injected fields.
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            Hilt_AddEditCreditCardActivity.this.inject();
          }
        });
  }

  @Override
  protected void inject() {
    // Sets the flag before injecting, so a re-entrant or repeated call does not inject the fields
    // twice.
    if (!injected) {
      injected = true;
      ((AddEditCreditCardActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAddEditCreditCardActivity(((AddEditCreditCardActivity) UnsafeCasts.<Object>unsafeCast(this)));
    }
  }
}
