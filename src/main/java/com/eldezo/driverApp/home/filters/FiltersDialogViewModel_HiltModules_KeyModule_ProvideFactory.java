/*
 * Exposes KeyModule.provide as a Factory<Boolean> for FiltersDialogViewModel's key-set entry. The
 * factory holds no state, so create returns one shared instance kept in a nested holder class. get
 * and provide simply forward to the module's static method and always yield true, which get boxes
 * into a Boolean.
 */
package com.eldezo.driverApp.home.filters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FiltersDialogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FiltersDialogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FiltersDialogViewModel_HiltModules.KeyModule.provide();
  }

  // In this holder idiom, INSTANCE is created only when InstanceHolder is first touched by create,
  // and class initialisation guarantees a single instance without explicit locking.
  private static final class InstanceHolder {
    static final FiltersDialogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FiltersDialogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
