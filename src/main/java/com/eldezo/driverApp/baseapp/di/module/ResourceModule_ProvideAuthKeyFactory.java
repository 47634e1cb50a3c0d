/*
 * Yields a @Named String from ResourceModule, using a Context supplied lazily by contextProvider.
 * Each get() call reaches the static helper, which enforces a non-null result.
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
public final class ResourceModule_ProvideAuthKeyFactory implements Factory<String> {
  private final ResourceModule module;

  private final Provider<Context> contextProvider;

  private ResourceModule_ProvideAuthKeyFactory(
      ResourceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * The Context is resolved at call time, not at construction, so the factory can be created
   * before any Context exists.
   */
  @Override
  public String get() {
    return provideAuthKey(module, contextProvider.get());
  }

  public static ResourceModule_ProvideAuthKeyFactory create(
      ResourceModule module, Provider<Context> contextProvider) {
    return new ResourceModule_ProvideAuthKeyFactory(module, contextProvider);
  }

  /**
   * A null returned by the module raises NullPointerException here.
   */
  public static String provideAuthKey(ResourceModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAuthKey(context));
  }
}
