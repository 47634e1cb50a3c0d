/*
 * Dagger factory for CommPrefsViewModel's KeyModule.provide(), which yields the Boolean stored in
 * the KeySet map. It takes no inputs and keeps no per-call state, so create() hands out one shared
 * instance.
 */
package com.eldezo.driverApp.profile.accountoverview.commprefs;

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
})
public final class CommPrefsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CommPrefsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CommPrefsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * Initialized on first access to the holder class, which gives a single instance created
     * lazily under the JVM's class-initialization locking.
     */
    static final CommPrefsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CommPrefsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
