/*
 * Supplies a @Named String by giving ResourceModule a Context drawn from the provider. get()
 * delegates to the static helper, which guards against null.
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
public final class ResourceModule_ProvideAppVersionNameFactory implements Factory<String> {
  private final ResourceModule module;

  private final Provider<Context> contextProvider;

  /**
   * The private constructor means instances come only from create().
   */
  private ResourceModule_ProvideAppVersionNameFactory(
      ResourceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideAppVersionName(module, contextProvider.get());
  }

  public static ResourceModule_ProvideAppVersionNameFactory create(
      ResourceModule module, Provider<Context> contextProvider) {
    return new ResourceModule_ProvideAppVersionNameFactory(module, contextProvider);
  }

  /**
   * Wraps the module call in checkNotNullFromProvides, so a null name fails here with
   * NullPointerException instead of reaching the injected class.
   */
  public static String provideAppVersionName(ResourceModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppVersionName(context));
  }
}
