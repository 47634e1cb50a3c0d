/*
 * Exposes a @Named Integer from ResourceModule, which needs no arguments. The module returns a
 * primitive int, so no null check is involved.
 */
package com.eldezo.driverApp.baseapp.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ResourceModule_ProvideDeviceOsCodeFactory implements Factory<Integer> {
  private final ResourceModule module;

  private ResourceModule_ProvideDeviceOsCodeFactory(ResourceModule module) {
    this.module = module;
  }

  /**
   * The int from the static helper is autoboxed to Integer for Factory<Integer>.
   */
  @Override
  public Integer get() {
    return provideDeviceOsCode(module);
  }

  public static ResourceModule_ProvideDeviceOsCodeFactory create(ResourceModule module) {
    return new ResourceModule_ProvideDeviceOsCodeFactory(module);
  }

  /**
   * Returns the module's int unchanged. No range or null checks apply.
   */
  public static int provideDeviceOsCode(ResourceModule instance) {
    return instance.provideDeviceOsCode();
  }
}
