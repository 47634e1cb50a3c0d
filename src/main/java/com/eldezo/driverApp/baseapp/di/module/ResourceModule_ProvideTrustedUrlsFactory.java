/*
 * Supplies a String array bound under a javax.inject.Named qualifier by passing a Context from the
 * injected provider to ResourceModule.provideTrustedUrls. Each get call asks the module again, and
 * the array it returns is handed on without being copied by this class.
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
public final class ResourceModule_ProvideTrustedUrlsFactory implements Factory<String[]> {
  private final ResourceModule module;

  private final Provider<Context> contextProvider;

  private ResourceModule_ProvideTrustedUrlsFactory(ResourceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String[] get() {
    return provideTrustedUrls(module, contextProvider.get());
  }

  public static ResourceModule_ProvideTrustedUrlsFactory create(ResourceModule module,
      Provider<Context> contextProvider) {
    return new ResourceModule_ProvideTrustedUrlsFactory(module, contextProvider);
  }

  /**
   * Only the array reference is checked: a null array throws NullPointerException, while an empty
   * array or null elements pass through as the module returned them.
   */
  public static String[] provideTrustedUrls(ResourceModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideTrustedUrls(context));
  }
}
