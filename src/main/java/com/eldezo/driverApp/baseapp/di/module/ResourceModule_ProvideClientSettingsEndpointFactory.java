/*
 * Resolves a @Named String by calling ResourceModule with a Context obtained from contextProvider.
 * create() constructs the factory, and get() delegates to the static helper, which rejects null.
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
 * The javax.inject.Named qualifier means injection sites must use the matching name to receive
 * this binding.
 */
@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class ResourceModule_ProvideClientSettingsEndpointFactory implements Factory<String> {
  private final ResourceModule module;

  private final Provider<Context> contextProvider;

  private ResourceModule_ProvideClientSettingsEndpointFactory(
      ResourceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideClientSettingsEndpoint(module, contextProvider.get());
  }

  public static ResourceModule_ProvideClientSettingsEndpointFactory create(
      ResourceModule module, Provider<Context> contextProvider) {
    return new ResourceModule_ProvideClientSettingsEndpointFactory(module, contextProvider);
  }

  /**
   * A null result from the module is caught here and turned into NullPointerException. Otherwise
   * the string is returned unchanged.
   */
  public static String provideClientSettingsEndpoint(ResourceModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideClientSettingsEndpoint(context));
  }
}
