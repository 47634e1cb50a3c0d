/*
 * Holds the fully qualified view model class name used as the lazy key of the BindsModule map
 * entry. The typed field keeps the class referenced, so the name and the class stay in step.
 */
package com.eldezo.driverApp.home.recommendations.recommendationdetail;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class RecommendationDetailViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static RecommendationDetailViewModel keepFieldType;

  public static String lazyClassKeyName = "com.eldezo.driverApp.home.recommendations.recommendationdetail.RecommendationDetailViewModel";
}
