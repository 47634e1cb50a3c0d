/*
 * Supplies a @Named String by calling ResourceModule with a Context taken from the injected
 * provider. get() goes through the static helper, which fails fast if the module returns null.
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
public final class ResourceModule_ProvideAdyenMerchantFactory implements Factory<String> {
  private final ResourceModule module;

  /**
   * This provider is asked for the Context on every get(). The factory keeps only the provider,
   * never a Context.
   */
  private final Provider<Context> contextProvider;

  private ResourceModule_ProvideAdyenMerchantFactory(
      ResourceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    return provideAdyenMerchant(module, contextProvider.get());
  }

  public static ResourceModule_ProvideAdyenMerchantFactory create(
      ResourceModule module, Provider<Context> contextProvider) {
    return new ResourceModule_ProvideAdyenMerchantFactory(module, contextProvider);
  }

  /**
   * This helper can also be called directly with a ready Context. checkNotNullFromProvides throws
   * NullPointerException when the module returns null, so injection sites never receive null.
   */
  public static String provideAdyenMerchant(ResourceModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdyenMerchant(context));
  }
}
