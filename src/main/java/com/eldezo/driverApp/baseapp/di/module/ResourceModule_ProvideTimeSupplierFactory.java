/*
 * Supplies a Supplier of LocalTime by calling ResourceModule.provideTimeSupplier, which takes no
 * arguments, so the factory holds only the module. Unlike the other bindings in this package it
 * has no qualifier, so it is matched by type alone, and each get call asks the module again.
 */
package com.eldezo.driverApp.baseapp.di.module;

import androidx.core.util.Supplier;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.time.LocalTime;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ResourceModule_ProvideTimeSupplierFactory implements Factory<Supplier<LocalTime>> {
  private final ResourceModule module;

  private ResourceModule_ProvideTimeSupplierFactory(ResourceModule module) {
    this.module = module;
  }

  @Override
  public Supplier<LocalTime> get() {
    return provideTimeSupplier(module);
  }

  public static ResourceModule_ProvideTimeSupplierFactory create(ResourceModule module) {
    return new ResourceModule_ProvideTimeSupplierFactory(module);
  }

  /**
   * A null Supplier from the module fails here with NullPointerException instead of reaching a
   * consumer.
   */
  public static Supplier<LocalTime> provideTimeSupplier(ResourceModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideTimeSupplier());
  }
}
