/*
 * Supplies a String bound under a javax.inject.Named qualifier by passing a Context from the
 * injected provider to ResourceModule.provideTomorrowString. Each get call resolves the Context
 * and calls the module method again, so every consumer sees the module's current result and no
 * value is kept between calls.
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
public final class ResourceModule_ProvideTomorrowStringFactory implements Factory<String> {
  private final ResourceModule module;

  private final Provider<Context> contextProvider;

  private ResourceModule_ProvideTomorrowStringFactory(ResourceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideTomorrowString(module, contextProvider.get());
  }

  public static ResourceModule_ProvideTomorrowStringFactory create(ResourceModule module,
      Provider<Context> contextProvider) {
    return new ResourceModule_ProvideTomorrowStringFactory(module, contextProvider);
  }

  /**
   * A null String from the module method raises NullPointerException here, so consumers of this
   * binding can rely on a non-null value.
   */
  public static String provideTomorrowString(ResourceModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideTomorrowString(context));
  }
}
