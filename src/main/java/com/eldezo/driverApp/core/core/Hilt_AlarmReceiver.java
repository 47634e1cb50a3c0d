/*
 * Hilt base class that AlarmReceiver extends. On the first onReceive it gets the application's
 * generated component through the delivered context, casts it to AlarmReceiver_GeneratedInjector
 * and injects this instance. After that the volatile flag makes each call return at once without
 * locking.
 */
package com.eldezo.driverApp.core.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_AlarmReceiver extends BroadcastReceiver {
  /**
   * Volatile so a thread that sees true also sees the fields set by the injector.
   */
  private volatile boolean injected = false;

  /**
   * Locking on a private object keeps callers that lock the receiver itself from delaying
   * injection.
   */
  private final Object injectedLock = new Object();

  /**
   * Double-checked locking makes injection run at most once per receiver even if onReceive is
   * entered concurrently.
   */
  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          // The context must reach an application whose component implements the generated
          // injector, or this cast fails.
          AlarmReceiver_GeneratedInjector injector = ((AlarmReceiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context));
          injector.injectAlarmReceiver(UnsafeCasts.<AlarmReceiver>unsafeCast(this));
          // Written last, so a failed injection leaves the flag false and a later broadcast
          // retries.
          injected = true;
        }
      }
    }
  }

  @Override
  @CallSuper
  public void onReceive(Context context, Intent intent) {
    // Injection must precede any subclass work; subclasses must call super first.
    inject(context);
  }
}
