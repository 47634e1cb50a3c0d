/*
 * Produces a @Named String by passing a Context from contextProvider to ResourceModule. The static
 * helper adds a non-null check, and create() is the only way to build the factory.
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
public final class ResourceModule_ProvideAnalyticsUrlFactory implements Factory<String> {
  private final ResourceModule module;

  private final Provider<Context> contextProvider;

  private ResourceModule_ProvideAnalyticsUrlFactory(
      ResourceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideAnalyticsUrl(module, contextProvider.get());
  }

  public static ResourceModule_ProvideAnalyticsUrlFactory create(
      ResourceModule module, Provider<Context> contextProvider) {
    return new ResourceModule_ProvideAnalyticsUrlFactory(module, contextProvider);
  }

  /**
   * The module's result is handed back unchanged unless it is null, in which case
   * NullPointerException is thrown.
   */
  public static String provideAnalyticsUrl(ResourceModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsUrl(context));
  }
}
