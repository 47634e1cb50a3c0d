/*
 * Supplies a String bound under a javax.inject.Named qualifier by passing a Context from the
 * injected Context provider to ResourceModule.provideMapBoxApiKey. An instance comes from create,
 * and each get call fetches the Context again and calls the module method again, because this
 * class caches nothing.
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
public final class ResourceModule_ProvideMapBoxApiKeyFactory implements Factory<String> {
  private final ResourceModule module;

  private final Provider<Context> contextProvider;

  private ResourceModule_ProvideMapBoxApiKeyFactory(ResourceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideMapBoxApiKey(module, contextProvider.get());
  }

  public static ResourceModule_ProvideMapBoxApiKeyFactory create(ResourceModule module,
      Provider<Context> contextProvider) {
    return new ResourceModule_ProvideMapBoxApiKeyFactory(module, contextProvider);
  }

  /**
   * Throws NullPointerException if the module method returns null, so consumers of this
   * non-nullable String binding never receive null.
   */
  public static String provideMapBoxApiKey(ResourceModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideMapBoxApiKey(context));
  }
}
