/*
 * Serves as the base class of HelpActivity and injects its dependencies as soon as a context is
 * available. The constructor registers a listener, and that listener calls inject. inject casts
 * the activity to its component holder and asks that component's injector to fill in the
 * HelpActivity.
 */
package com.eldezo.driverApp.home.more.help;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.eldezo.driverApp.baseapp.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_HelpActivity extends BaseActivity {
  /**
   * inject is protected and can be called more than once, so this flag makes every call after the
   * first do nothing.
   */
  private boolean injected = false;

  Hilt_HelpActivity() {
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
      // The flag is set before the injection call, so a repeated call made during injection does
      // nothing. The casts require that this object is a component holder and a HelpActivity.
      injected = true;
      ((HelpActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectHelpActivity((HelpActivity) UnsafeCasts.<Object>unsafeCast(this));
    }
  }
}
