/*
 * Provides a @Named String taken directly from ResourceModule, with no Context involved. The
 * static helper wraps the call in a non-null check.
 */
package com.eldezo.driverApp.baseapp.di.module;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ResourceModule_ProvideDeviceManufacturerFactory implements Factory<String> {
  private final ResourceModule module;

  private ResourceModule_ProvideDeviceManufacturerFactory(ResourceModule module) {
    this.module = module;
  }

  /**
   * The module is queried again on every call, since nothing is stored between calls.
   */
  @Override
  public String get() {
    return provideDeviceManufacturer(module);
  }

  public static ResourceModule_ProvideDeviceManufacturerFactory create(ResourceModule module) {
    return new ResourceModule_ProvideDeviceManufacturerFactory(module);
  }

  /**
   * If the module returns null, checkNotNullFromProvides throws NullPointerException.
   */
  public static String provideDeviceManufacturer(ResourceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceManufacturer());
  }
}
