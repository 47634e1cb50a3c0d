/*
 * Produces the Moshi instance bound under a @Named qualifier straight from the module's
 * no-argument provideMoshi method, and fails with NullPointerException if that method returns
 * null. Nothing is cached here, so each get() asks the module again.
 */
package com.eldezo.driverApp.baseapp.di.module;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FlashSdkModule_ProvideMoshiFactory implements Factory<Moshi> {
  private final FlashSdkModule module;

  private FlashSdkModule_ProvideMoshiFactory(FlashSdkModule module) {
    this.module = module;
  }

  @Override
  public Moshi get() {
    return provideMoshi(module);
  }

  public static FlashSdkModule_ProvideMoshiFactory create(FlashSdkModule module) {
    return new FlashSdkModule_ProvideMoshiFactory(module);
  }

  // Can be called without a factory instance, for example by a caller that holds the module
  // directly.
  public static Moshi provideMoshi(FlashSdkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideMoshi());
  }
}
