/*
 * Supplies a @Named String by passing a Context from the injected provider to ResourceModule.
 * get() and direct callers share the static helper, which fails on null.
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
public final class ResourceModule_ProvideMapApiKeyFactory implements Factory<String> {
  private final ResourceModule module;

  private final Provider<Context> contextProvider;

  private ResourceModule_ProvideMapApiKeyFactory(
      ResourceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Each call repeats the Context lookup and the module call, with no caching.
   */
  @Override
  public String get() {
    return provideMapApiKey(module, contextProvider.get());
  }

  public static ResourceModule_ProvideMapApiKeyFactory create(
      ResourceModule module, Provider<Context> contextProvider) {
    return new ResourceModule_ProvideMapApiKeyFactory(module, contextProvider);
  }

  /**
   * A null returned by the module becomes a NullPointerException here. Otherwise the value is
   * returned as given.
   */
  public static String provideMapApiKey(ResourceModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideMapApiKey(context));
  }
}
