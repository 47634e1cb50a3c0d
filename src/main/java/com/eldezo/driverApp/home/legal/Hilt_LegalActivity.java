/*
 * Injects LegalActivity's fields once the activity has a context: the constructor registers a
 * listener whose callback calls inject, which fetches the Hilt component and passes this activity
 * to it.
 */
package com.eldezo.driverApp.home.legal;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.eldezo.driverApp.baseapp.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LegalActivity extends BaseActivity {
  private boolean injected = false;

  Hilt_LegalActivity() {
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
    // The flag limits injection to one run even if inject is called again.
    if (!injected) {
      injected = true;
      ((LegalActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLegalActivity(UnsafeCasts.<LegalActivity>unsafeCast(this));
    }
  }
}
