/*
 * Injects VerifyPhoneActivity's dependencies once the activity first gets a context. The
 * constructor registers a context-available listener, and that listener calls inject. inject asks
 * the activity's component for its VerifyPhoneActivity_GeneratedInjector and hands this activity
 * to it.
 */
package com.eldezo.driverApp.verifyphone;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.eldezo.driverApp.baseapp.core.base.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VerifyPhoneActivity extends BaseActivity {

    /**
     * The flag is set before the injector call, so any later call to inject, from the listener or
     * elsewhere, does nothing.
     */
    private boolean injected = false;

    Hilt_VerifyPhoneActivity() {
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
        if (!injected) {
            injected = true;
            ((VerifyPhoneActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
                    .generatedComponent()).injectVerifyPhoneActivity(
                            (VerifyPhoneActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
