/*
 * Supplies the KeyModule's true value as a Factory of Boolean, qualified with the key set
 * annotation. create returns one shared instance, and both get and provide delegate to
 * KeyModule.provide.
 */
package com.eldezo.driverApp.frictionfree.spg.scanner;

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
    "KotlinInternalInJava"
})
public final class SpgScannerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SpgScannerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SpgScannerViewModel_HiltModules.KeyModule.provide();
  }

  // The holder class defers creating the single instance until create is first called, relying on
  // the JVM initializing a class only once.
  private static final class InstanceHolder {
    static final SpgScannerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SpgScannerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
