/*
 * Supplies the key-set marker for SearchEventViewModel as a Dagger factory. get returns provide,
 * which forwards to KeyModule.provide, so the result is always true.
 */
package com.eldezo.driverApp.home.search.event;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SearchEventViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The factory holds no state, so every create call shares one instance.
   */
  public static SearchEventViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchEventViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Built on first use of create, with thread safety coming from class initialisation.
   */
  private static final class InstanceHolder {
    static final SearchEventViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchEventViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
