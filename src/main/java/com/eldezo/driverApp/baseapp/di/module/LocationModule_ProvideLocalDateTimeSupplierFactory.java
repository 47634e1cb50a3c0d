/*
 * Binds a Supplier<LocalDateTime> for injection, taken from the module's
 * provideLocalDateTimeSupplier. The factory returns the supplier object itself rather than a time
 * value, so any LocalDateTime is obtained only when a consumer calls that supplier, not at
 * injection.
 */
package com.eldezo.driverApp.baseapp.di.module;

import androidx.core.util.Supplier;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.time.LocalDateTime;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LocationModule_ProvideLocalDateTimeSupplierFactory implements Factory<Supplier<LocalDateTime>> {
  private final LocationModule module;

  private LocationModule_ProvideLocalDateTimeSupplierFactory(LocationModule module) {
    this.module = module;
  }

  @Override
  public Supplier<LocalDateTime> get() {
    return provideLocalDateTimeSupplier(module);
  }

  public static LocationModule_ProvideLocalDateTimeSupplierFactory create(LocationModule module) {
    return new LocationModule_ProvideLocalDateTimeSupplierFactory(module);
  }

  public static Supplier<LocalDateTime> provideLocalDateTimeSupplier(LocationModule instance) {
    // The explicit cast to Supplier<LocalDateTime> is why "cast" appears in the suppressed
    // warnings; a null supplier still fails the non-null check.
    return Preconditions.checkNotNullFromProvides((Supplier<LocalDateTime>)(instance.provideLocalDateTimeSupplier()));
  }
}
