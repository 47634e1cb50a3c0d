/*
 * Builds a @Named String by handing ResourceModule a Context from contextProvider. Every get() and
 * every direct caller go through the static helper, where a null result is rejected.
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
public final class ResourceModule_ProvideCheckVersionEndpointFactory implements Factory<String> {
  private final ResourceModule module;

  /**
   * Kept as a provider rather than a Context, so the Context is looked up each time get() runs.
   */
  private final Provider<Context> contextProvider;

  private ResourceModule_ProvideCheckVersionEndpointFactory(
      ResourceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideCheckVersionEndpoint(module, contextProvider.get());
  }

  public static ResourceModule_ProvideCheckVersionEndpointFactory create(
      ResourceModule module, Provider<Context> contextProvider) {
    return new ResourceModule_ProvideCheckVersionEndpointFactory(module, contextProvider);
  }

  /**
   * The module's return value is passed through checkNotNullFromProvides. A null produces
   * NullPointerException, and any other string comes back unchanged.
   */
  public static String provideCheckVersionEndpoint(ResourceModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideCheckVersionEndpoint(context));
  }
}
