/*
 * Supplies a Filters object for Dagger by calling DataManagerModule.provideFilters. That method
 * takes no arguments, so this factory holds only the module and no providers.
 */
package com.eldezo.driverApp.di.module;

import com.eldezo.driverApp.model.Filters;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DataManagerModule_ProvideFiltersFactory implements Factory<Filters> {
  private final DataManagerModule module;

  public DataManagerModule_ProvideFiltersFactory(DataManagerModule module) {
    this.module = module;
  }

  @Override
  public Filters get() {
    return provideInstance(module);
  }

  public static Filters provideInstance(DataManagerModule module) {
    return proxyProvideFilters(module);
  }

  public static DataManagerModule_ProvideFiltersFactory create(DataManagerModule module) {
    return new DataManagerModule_ProvideFiltersFactory(module);
  }

  /**
   * A null from provideFilters makes checkNotNull throw a NullPointerException with the message.
   */
  public static Filters proxyProvideFilters(DataManagerModule instance) {
    return Preconditions.checkNotNull(instance.provideFilters(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
