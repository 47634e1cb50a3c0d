/*
 * Exposes a @Named Long obtained by passing a Context from the provider to ResourceModule. No null
 * check is needed because the module method returns a primitive.
 */
package com.eldezo.driverApp.baseapp.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ResourceModule_ProvideAppVersionCodeFactory implements Factory<Long> {
  private final ResourceModule module;

  private final Provider<Context> contextProvider;

  private ResourceModule_ProvideAppVersionCodeFactory(
      ResourceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * The long from the static helper is autoboxed into Long here to satisfy Factory<Long>.
   */
  @Override
  public Long get() {
    return provideAppVersionCode(module, contextProvider.get());
  }

  public static ResourceModule_ProvideAppVersionCodeFactory create(
      ResourceModule module, Provider<Context> contextProvider) {
    return new ResourceModule_ProvideAppVersionCodeFactory(module, contextProvider);
  }

  /**
   * Returns the primitive long unchanged, so every value, including 0 or a negative, passes
   * through without checks.
   */
  public static long provideAppVersionCode(ResourceModule instance, Context context) {
    return instance.provideAppVersionCode(context);
  }
}
