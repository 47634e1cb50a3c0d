/*
 * Supplies a @Named String straight from ResourceModule without needing a Context. get() forwards
 * to the static helper, which refuses null.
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
public final class ResourceModule_ProvideBuildEnvironmentFactory implements Factory<String> {
  private final ResourceModule module;

  /**
   * The only dependency is the module, since its provide method takes no arguments.
   */
  private ResourceModule_ProvideBuildEnvironmentFactory(ResourceModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    return provideBuildEnvironment(module);
  }

  public static ResourceModule_ProvideBuildEnvironmentFactory create(ResourceModule module) {
    return new ResourceModule_ProvideBuildEnvironmentFactory(module);
  }

  /**
   * A null from the module throws NullPointerException here instead of being injected.
   */
  public static String provideBuildEnvironment(ResourceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBuildEnvironment());
  }
}
