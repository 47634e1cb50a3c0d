/*
 * Supplies a @Named String obtained from ResourceModule without any further dependency. get()
 * defers to the static helper, which guards against null.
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
public final class ResourceModule_ProvideDeviceModelFactory implements Factory<String> {
  private final ResourceModule module;

  private ResourceModule_ProvideDeviceModelFactory(ResourceModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideDeviceModel(module);
  }

  /**
   * This is the only way to build the factory, because the constructor is private.
   */
  public static ResourceModule_ProvideDeviceModelFactory create(ResourceModule module) {
    return new ResourceModule_ProvideDeviceModelFactory(module);
  }

  /**
   * A null from the module results in NullPointerException at this point.
   */
  public static String provideDeviceModel(ResourceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceModel());
  }
}
