/*
 * Supplies TimeManager by forwarding each get() call to EldeZoModule.provideTimeManager. That
 * method takes no arguments, so no attach step or dependency reporting is needed.
 */
package com.eldezo.driverApp;

import com.eldezo.driverApp.util.TimeManager;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * Provides an instance of {@link com.eldezo.driverApp.util.TimeManager } for injection
 * with support for {@code dagger.Lazy<com.eldezo.driverApp.util.TimeManager>}
 * and {@code javax.inject.Provider<com.eldezo.driverApp.util.TimeManager>} variants
 */
public final class EldeZoModule$$ModuleAdapter$ProvideTimeManagerProvidesAdapter
    extends ProvidesBinding<TimeManager>
    implements Provider<TimeManager> {

  private final EldeZoModule module;

  public EldeZoModule$$ModuleAdapter$ProvideTimeManagerProvidesAdapter(EldeZoModule module) {
    // The key must equal the string used when the module adapter contributes this binding. The
    // true flag marks it as a singleton, matching the provider method.
    super("com.eldezo.driverApp.util.TimeManager", true, "com.eldezo.driverApp.EldeZoModule", "provideTimeManager");
    this.module = module;
    setLibrary(true);
  }

  @Override
  public TimeManager get() {
    return module.provideTimeManager();
  }
}
