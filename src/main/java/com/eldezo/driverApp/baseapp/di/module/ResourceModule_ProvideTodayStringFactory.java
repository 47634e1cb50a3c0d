/*
 * Supplies a String bound under a javax.inject.Named qualifier by passing a Context from the
 * injected provider to ResourceModule.provideTodayString. Each get call resolves the Context and
 * calls the module method again, so the result follows whatever that method returns at that
 * moment, and nothing is cached here.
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
public final class ResourceModule_ProvideTodayStringFactory implements Factory<String> {
  private final ResourceModule module;

  private final Provider<Context> contextProvider;

  private ResourceModule_ProvideTodayStringFactory(ResourceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideTodayString(module, contextProvider.get());
  }

  public static ResourceModule_ProvideTodayStringFactory create(ResourceModule module,
      Provider<Context> contextProvider) {
    return new ResourceModule_ProvideTodayStringFactory(module, contextProvider);
  }

  /**
   * Rejects a null result from the module method with NullPointerException, since the binding is
   * not marked nullable.
   */
  public static String provideTodayString(ResourceModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideTodayString(context));
  }
}
