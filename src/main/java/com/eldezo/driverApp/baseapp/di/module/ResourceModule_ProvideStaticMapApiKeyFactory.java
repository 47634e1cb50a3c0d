/*
 * Supplies a String bound under a javax.inject.Named qualifier by passing a Context from the
 * injected Context provider to ResourceModule.provideStaticMapApiKey. An instance comes from
 * create, and each get call resolves the Context and calls the module method again, because no
 * result is stored between calls.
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
public final class ResourceModule_ProvideStaticMapApiKeyFactory implements Factory<String> {
  private final ResourceModule module;

  private final Provider<Context> contextProvider;

  private ResourceModule_ProvideStaticMapApiKeyFactory(ResourceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideStaticMapApiKey(module, contextProvider.get());
  }

  public static ResourceModule_ProvideStaticMapApiKeyFactory create(ResourceModule module,
      Provider<Context> contextProvider) {
    return new ResourceModule_ProvideStaticMapApiKeyFactory(module, contextProvider);
  }

  /**
   * A null return from the module method is turned into a NullPointerException here, so a null key
   * cannot reach an injection site.
   */
  public static String provideStaticMapApiKey(ResourceModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideStaticMapApiKey(context));
  }
}
