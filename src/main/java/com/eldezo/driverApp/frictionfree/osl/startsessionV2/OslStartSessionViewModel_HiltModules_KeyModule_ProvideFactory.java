/*
 * Supplies the Boolean entry that KeyModule adds to Hilt's view-model key set. The value is the
 * constant true returned by KeyModule.provide(), so create() hands out one shared factory.
 */
package com.eldezo.driverApp.frictionfree.osl.startsessionV2;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class OslStartSessionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive result of provide() to satisfy Factory<Boolean>.
    return provide();
  }

  public static OslStartSessionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OslStartSessionViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final OslStartSessionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new OslStartSessionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
