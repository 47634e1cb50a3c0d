/*
 * Builds the application's Dagger singleton component on demand and injects MainApplication from
 * it. The supplier passes in an ApplicationContextModule that wraps this application, and
 * ApplicationComponentManager calls the supplier when generatedComponent is first asked for.
 * onCreate injects before calling super, so the injected fields are ready when
 * BaseApplication.onCreate runs.
 */
package com.eldezo.driverApp;

import com.eldezo.driverApp.baseapp.BaseApplication;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt's application base: it owns the singleton component (the Dagger component generated from
 * MainApplication_HiltComponents) and injects the application before BaseApplication.onCreate runs
 * its initializers.
 */
public abstract class Hilt_MainApplication extends BaseApplication implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerMainApplication_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_MainApplication.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    hiltInternalInject();
    super.onCreate();
  }

  protected void hiltInternalInject() {
    // The flag makes injection happen only once, even if hiltInternalInject is called again, for
    // example by a subclass.
    if (!injected) {
      injected = true;
      ((MainApplication_GeneratedInjector) generatedComponent()).injectMainApplication(UnsafeCasts.<MainApplication>unsafeCast(this));
    }
  }
}
