/*
 * Supplies a Boolean bound under a javax.inject.Named qualifier by passing a Context from the
 * injected provider to ResourceModule.providesIsBestParking. Each get call calls the module method
 * again, and the primitive result is autoboxed to Boolean on return.
 */
package com.eldezo.driverApp.baseapp.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class ResourceModule_ProvidesIsBestParkingFactory implements Factory<Boolean> {
  private final ResourceModule module;

  private final Provider<Context> contextProvider;

  private ResourceModule_ProvidesIsBestParkingFactory(ResourceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Boolean get() {
    return providesIsBestParking(module, contextProvider.get());
  }

  public static ResourceModule_ProvidesIsBestParkingFactory create(ResourceModule module,
      Provider<Context> contextProvider) {
    return new ResourceModule_ProvidesIsBestParkingFactory(module, contextProvider);
  }

  /**
   * No null check is made because the module method returns a primitive boolean, which cannot be
   * null.
   */
  public static boolean providesIsBestParking(ResourceModule instance, Context context) {
    return instance.providesIsBestParking(context);
  }
}
