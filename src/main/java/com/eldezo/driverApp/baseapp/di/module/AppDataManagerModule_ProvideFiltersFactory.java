/*
 * Supplies the Filters model straight from AppDataManagerModule.provideFilters, which takes no
 * inputs, and null-checks the result. The Singleton scope here is metadata only, so every get()
 * reaches the module again unless the component caches it.
 */
package com.eldezo.driverApp.baseapp.di.module;

import com.eldezo.driverApp.baseapp.model.Filters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppDataManagerModule_ProvideFiltersFactory implements Factory<Filters> {
  private final AppDataManagerModule module;

  @Override
  public Filters get() {
    return provideFilters(module);
  }

  private AppDataManagerModule_ProvideFiltersFactory(AppDataManagerModule module) {
    this.module = module;
  }

  public static AppDataManagerModule_ProvideFiltersFactory create(AppDataManagerModule module) {
    return new AppDataManagerModule_ProvideFiltersFactory(module);
  }

  public static Filters provideFilters(AppDataManagerModule instance) {
    // Throws NullPointerException if provideFilters returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFilters());
  }
}
