/*
 * Turns a Context from the injected provider into a @Named String by delegating to ResourceModule.
 * get() and direct callers share the static helper below, which rejects null results.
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
public final class ResourceModule_ProvideAnalyticsApiKeyFactory implements Factory<String> {
  /**
   * Holds the module instance whose provide method supplies the value for as long as the factory
   * lives.
   */
  private final ResourceModule module;

  private final Provider<Context> contextProvider;

  private ResourceModule_ProvideAnalyticsApiKeyFactory(
      ResourceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideAnalyticsApiKey(module, contextProvider.get());
  }

  public static ResourceModule_ProvideAnalyticsApiKeyFactory create(
      ResourceModule module, Provider<Context> contextProvider) {
    return new ResourceModule_ProvideAnalyticsApiKeyFactory(module, contextProvider);
  }

  /**
   * Both paths end here. The module is called with the given Context, and a null return raises
   * NullPointerException rather than flowing into a dependent class.
   */
  public static String provideAnalyticsApiKey(ResourceModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAnalyticsApiKey(context));
  }
}
