/*
 * Obtains a @Named String from ResourceModule, given a Context fetched through contextProvider.
 * create() wires the factory, and get() defers to the static helper, which rejects null.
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
public final class ResourceModule_ProvideBrazeRestKeyFactory implements Factory<String> {
  /**
   * This is the module whose method actually computes the string. The factory adds nothing beyond
   * the null check.
   */
  private final ResourceModule module;

  private final Provider<Context> contextProvider;

  private ResourceModule_ProvideBrazeRestKeyFactory(
      ResourceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideBrazeRestKey(module, contextProvider.get());
  }

  public static ResourceModule_ProvideBrazeRestKeyFactory create(
      ResourceModule module, Provider<Context> contextProvider) {
    return new ResourceModule_ProvideBrazeRestKeyFactory(module, contextProvider);
  }

  /**
   * checkNotNullFromProvides turns a null module result into NullPointerException. Any non-null
   * string, even an empty one, is returned as is.
   */
  public static String provideBrazeRestKey(ResourceModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideBrazeRestKey(context));
  }
}
