/*
 * Supplies the key-set entry declared by KeyModule.provide as a Boolean, handing out one shared
 * factory instance that holds no state.
 */
package com.eldezo.driverApp.deeplink;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
@DaggerGenerated
public final class DeepLinkLoadingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true returned by provide into a Boolean.
    return provide();
  }

  public static DeepLinkLoadingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized on first use, so the single instance is built lazily and
    // exactly once, even across threads, by the class-initialization rules.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DeepLinkLoadingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final DeepLinkLoadingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeepLinkLoadingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
