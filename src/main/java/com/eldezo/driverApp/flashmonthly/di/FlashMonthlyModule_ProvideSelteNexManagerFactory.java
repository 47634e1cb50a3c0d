/*
 * Supplies a SelteNexManager to dependency injection by calling provideSelteNexManager on a stored
 * FlashMonthlyModule instance. It has no other dependencies, so get needs no providers.
 */
package com.eldezo.driverApp.flashmonthly.di;

import com.seltenex.flashaccess.SelteNexManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FlashMonthlyModule_ProvideSelteNexManagerFactory implements Factory<SelteNexManager> {
  private final FlashMonthlyModule module;

  private FlashMonthlyModule_ProvideSelteNexManagerFactory(FlashMonthlyModule module) {
    this.module = module;
  }

  @Override
  public SelteNexManager get() {
    // Calls the module method on every get; whether the same manager comes back each time depends
    // on that method.
    return provideSelteNexManager(module);
  }

  public static FlashMonthlyModule_ProvideSelteNexManagerFactory create(
      FlashMonthlyModule module) {
    return new FlashMonthlyModule_ProvideSelteNexManagerFactory(module);
  }

  public static SelteNexManager provideSelteNexManager(FlashMonthlyModule instance) {
    // A null return from the module method becomes a NullPointerException here instead of reaching
    // callers as a null manager.
    return Preconditions.checkNotNullFromProvides(instance.provideSelteNexManager());
  }
}
