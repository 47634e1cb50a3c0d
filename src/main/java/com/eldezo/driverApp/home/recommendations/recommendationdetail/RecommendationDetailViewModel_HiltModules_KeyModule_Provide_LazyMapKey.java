/*
 * Holds the class name that serves as the lazy key of the KeyModule set entry. The typed field
 * keeps RecommendationDetailViewModel referenced alongside that string.
 */
package com.eldezo.driverApp.home.recommendations.recommendationdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class RecommendationDetailViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static RecommendationDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.eldezo.driverApp.home.recommendations.recommendationdetail.RecommendationDetailViewModel";
}
