/*
 * Base class for PromoCodeOrValidationActivity that runs Hilt member injection once the activity's
 * context becomes available. It does this by casting itself to its component holder and calling
 * the activity's injector entry point.
 */
package com.eldezo.driverApp.promo;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.eldezo.driverApp.baseapp.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PromoCodeOrValidationActivity extends BaseActivity {
  /**
   * Set on the first injection so that later calls to the overridden inject() return early instead
   * of injecting again.
   */
  private boolean injected = false;

  Hilt_PromoCodeOrValidationActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registered in the constructor, so it is in place before the context is delivered during
    // creation.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (injected) {
      return;
    }
    // Set before the injector runs, so a reentrant call stops at the check above.
    injected = true;
    ((PromoCodeOrValidationActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPromoCodeOrValidationActivity(UnsafeCasts.<PromoCodeOrValidationActivity>unsafeCast(this));
  }
}
