/*
 * Resolves a @Named String from ResourceModule, using a Context fetched through contextProvider.
 * create() builds the factory, and each get() forwards to the static null-checking helper.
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
public final class ResourceModule_ProvideAdyenPublicKeyFactory implements Factory<String> {
  private final ResourceModule module;

  private final Provider<Context> contextProvider;

  private ResourceModule_ProvideAdyenPublicKeyFactory(
      ResourceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  /**
   * Nothing is cached here: each call fetches the Context and asks the module again, so repeated
   * calls repeat the module's work.
   */
  @Override
  public String get() {
    return provideAdyenPublicKey(module, contextProvider.get());
  }

  public static ResourceModule_ProvideAdyenPublicKeyFactory create(
      ResourceModule module, Provider<Context> contextProvider) {
    return new ResourceModule_ProvideAdyenPublicKeyFactory(module, contextProvider);
  }

  /**
   * A null from the module becomes a NullPointerException at this point instead of being injected.
   */
  public static String provideAdyenPublicKey(ResourceModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdyenPublicKey(context));
  }
}
