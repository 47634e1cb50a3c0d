/*
 * Supplies a String bound under a javax.inject.Named qualifier by passing a Context from the
 * injected provider to ResourceModule.providesAuthBaseUrl. Each get call resolves the Context and
 * calls the module method again, so the value is not stored here and follows that method's result
 * on every call.
 */
package com.eldezo.driverApp.baseapp.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata
public final class ResourceModule_ProvidesAuthBaseUrlFactory implements Factory<String> {
  private final ResourceModule module;

  private final Provider<Context> contextProvider;

  private ResourceModule_ProvidesAuthBaseUrlFactory(ResourceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return providesAuthBaseUrl(module, contextProvider.get());
  }

  public static ResourceModule_ProvidesAuthBaseUrlFactory create(ResourceModule module,
      Provider<Context> contextProvider) {
    return new ResourceModule_ProvidesAuthBaseUrlFactory(module, contextProvider);
  }

  /**
   * A null URL from the module is turned into a NullPointerException here instead of being
   * injected.
   */
  public static String providesAuthBaseUrl(ResourceModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesAuthBaseUrl(context));
  }
}
