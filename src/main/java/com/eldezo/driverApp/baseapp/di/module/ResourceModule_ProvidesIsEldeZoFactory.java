/*
 * Supplies a Boolean bound under a javax.inject.Named qualifier by passing a Context from the
 * injected provider to ResourceModule.providesIsEldeZo. Each get call asks the module again and
 * autoboxes its primitive result. This binding is the kind of Boolean input the user-agent factory
 * expects.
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
public final class ResourceModule_ProvidesIsEldeZoFactory implements Factory<Boolean> {
  private final ResourceModule module;

  private final Provider<Context> contextProvider;

  private ResourceModule_ProvidesIsEldeZoFactory(ResourceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Boolean get() {
    return providesIsEldeZo(module, contextProvider.get());
  }

  public static ResourceModule_ProvidesIsEldeZoFactory create(ResourceModule module,
      Provider<Context> contextProvider) {
    return new ResourceModule_ProvidesIsEldeZoFactory(module, contextProvider);
  }

  /**
   * The result is a primitive boolean, so unlike the String factories there is no null check.
   */
  public static boolean providesIsEldeZo(ResourceModule instance, Context context) {
    return instance.providesIsEldeZo(context);
  }
}
