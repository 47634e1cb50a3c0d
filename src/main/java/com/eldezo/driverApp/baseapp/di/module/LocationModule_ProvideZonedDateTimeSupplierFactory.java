/*
 * Binds a Supplier<ZonedDateTime> obtained from the module's provideZonedDateTimeSupplier. The
 * injected object is the supplier, so zoned times come from calling it later, not from injection.
 * The binding is unscoped per @ScopeMetadata and uncached here, so each get() may hand out a
 * different supplier instance.
 */
package com.eldezo.driverApp.baseapp.di.module;

import androidx.core.util.Supplier;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.time.ZonedDateTime;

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
public final class LocationModule_ProvideZonedDateTimeSupplierFactory implements Factory<Supplier<ZonedDateTime>> {
  private final LocationModule module;

  private LocationModule_ProvideZonedDateTimeSupplierFactory(LocationModule module) {
    this.module = module;
  }

  @Override
  public Supplier<ZonedDateTime> get() {
    return provideZonedDateTimeSupplier(module);
  }

  public static LocationModule_ProvideZonedDateTimeSupplierFactory create(LocationModule module) {
    return new LocationModule_ProvideZonedDateTimeSupplierFactory(module);
  }

  // Casts the module result to Supplier<ZonedDateTime> and rejects null with NullPointerException
  // before returning it.
  public static Supplier<ZonedDateTime> provideZonedDateTimeSupplier(LocationModule instance) {
    return Preconditions.checkNotNullFromProvides((Supplier<ZonedDateTime>)(instance.provideZonedDateTimeSupplier()));
  }
}
