/*
 * Produces a @Named String by giving ResourceModule a Context taken from contextProvider. Each
 * get() call runs through the static helper, which rejects a null result.
 */
package com.eldezo.driverApp.baseapp.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ResourceModule_ProvideFeatureFlagsEndpointFactory implements Factory<String> {
  private final ResourceModule module;

  /**
   * The Context is resolved lazily from here on each get(), never captured at construction.
   */
  private final Provider<Context> contextProvider;

  private ResourceModule_ProvideFeatureFlagsEndpointFactory(
      ResourceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideFeatureFlagsEndpoint(module, contextProvider.get());
  }

  public static ResourceModule_ProvideFeatureFlagsEndpointFactory create(
      ResourceModule module, Provider<Context> contextProvider) {
    return new ResourceModule_ProvideFeatureFlagsEndpointFactory(module, contextProvider);
  }

  /**
   * checkNotNullFromProvides makes a null module result throw NullPointerException instead of
   * reaching the class that receives this value. Non-null strings pass through unchanged.
   */
  public static String provideFeatureFlagsEndpoint(ResourceModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideFeatureFlagsEndpoint(context));
  }
}
