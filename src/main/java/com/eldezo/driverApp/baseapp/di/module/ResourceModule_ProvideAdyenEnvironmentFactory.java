/*
 * Supplies a Named String. It passes the Context from its provider to
 * ResourceModule.provideAdyenEnvironment and refuses a null result.
 */
package com.eldezo.driverApp.baseapp.di.module;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * No scope is named, and get() calls the module on every request, so the String is obtained again
 * each time rather than kept here. The Named qualifier distinguishes it from other String
 * bindings, such as the one from provideAdyenClientKey.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResourceModule_ProvideAdyenEnvironmentFactory implements Factory<String> {
  private final ResourceModule module;

  // The Context is taken from its provider on each get() and passed directly to the module.
  private final Provider<Context> contextProvider;

  @Override
  public String get() {
    return provideAdyenEnvironment(module, contextProvider.get());
  }

  private ResourceModule_ProvideAdyenEnvironmentFactory(ResourceModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  // create only stores the module and the provider; neither is used until get().
  public static ResourceModule_ProvideAdyenEnvironmentFactory create(ResourceModule module,
      Provider<Context> contextProvider) {
    return new ResourceModule_ProvideAdyenEnvironmentFactory(module, contextProvider);
  }

  public static String provideAdyenEnvironment(ResourceModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideAdyenEnvironment(context));
  }
}
