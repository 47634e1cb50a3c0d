/*
 * Supplies the key-set marker for RecommendationDetailViewModel as a Dagger factory. get delegates
 * to the static provide, which returns KeyModule.provide, so every call yields true.
 */
package com.eldezo.driverApp.home.recommendations.recommendationdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class RecommendationDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The factory holds no state, so every create call returns one shared instance.
   */
  public static RecommendationDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RecommendationDetailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialised on the first create call, and the JVM's class initialisation
   * makes building the instance thread-safe.
   */
  private static final class InstanceHolder {
    static final RecommendationDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecommendationDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
