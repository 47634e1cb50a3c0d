/*
 * Acts as the Hilt base for ProfileActivity. Its constructor registers a context-available
 * listener that calls inject. inject casts the activity to a component holder, gets its component
 * and passes the activity to ProfileActivity_GeneratedInjector, at most once per instance.
 */
package com.eldezo.driverApp.profile;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.eldezo.driverApp.baseapp.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ProfileActivity extends BaseActivity {
  /**
   * Guards inject: false until the first injection, true afterwards.
   */
  private boolean injected = false;

  Hilt_ProfileActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registering the listener in the constructor ties injection to the moment the context becomes
    // available.
    this.addOnContextAvailableListener(new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            Hilt_ProfileActivity.this.inject();
          }
        });
  }

  @Override
  protected void inject() {
    // Checking and setting the flag first turns a second call into a no-op.
    if (!injected) {
      injected = true;
      ((ProfileActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectProfileActivity(((ProfileActivity) UnsafeCasts.<Object>unsafeCast(this)));
    }
  }
}
