/*
 * Base class for the car app service that creates a Hilt service component lazily. It injects the
 * service's fields in onCreate, before the superclass's onCreate runs.
 */
package com.eldezo.driverApp.auto;

import androidx.annotation.CallSuper;
import androidx.car.app.CarAppService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FlashCarAppService extends CarAppService implements GeneratedComponentManagerHolder {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: volatile makes a fully built manager visible to other threads, and
    // the lock ensures only one is created.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Overridable hook for supplying a different component manager.
   */
  protected ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected void inject() {
    // The flag makes repeated inject calls no-ops after the first injection.
    if (!injected) {
      injected = true;
      ((FlashCarAppService_GeneratedInjector) generatedComponent()).injectFlashCarAppService(UnsafeCasts.<FlashCarAppService>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes first so injected fields are already set when the superclass's onCreate
    // runs.
    inject();
    super.onCreate();
  }
}
