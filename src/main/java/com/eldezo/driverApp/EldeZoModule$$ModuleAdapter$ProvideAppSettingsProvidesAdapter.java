package com.eldezo.driverApp;

import dagger.internal.ProvidesBinding;

import javax.inject.Provider;

/**
 * Provides an instance of {@link com.eldezo.driverApp.AppSettings } for injection
 * with support for {@code dagger.Lazy<com.eldezo.driverApp.AppSettings>}
 * and {@code javax.inject.Provider<com.eldezo.driverApp.AppSettings>} variants
 */
public final class EldeZoModule$$ModuleAdapter$ProvideAppSettingsProvidesAdapter
    extends ProvidesBinding<AppSettings>
    implements Provider<AppSettings> {

  /**
   * Module instance whose provideAppSettings is called each time this binding must create a value.
   */
  private final EldeZoModule module;

  public EldeZoModule$$ModuleAdapter$ProvideAppSettingsProvidesAdapter(EldeZoModule module) {
    // The key string must match exactly the one requested in the linker; true marks the binding as
    // singleton so the graph caches get().
    super("com.eldezo.driverApp.AppSettings", true, "com.eldezo.driverApp.EldeZoModule", "provideAppSettings");
    this.module = module;
    // Library mode keeps the graph from reporting this binding as unused when nothing injects it.
    setLibrary(true);
  }

  @Override
  public AppSettings get() {
    return module.provideAppSettings();
  }
}
