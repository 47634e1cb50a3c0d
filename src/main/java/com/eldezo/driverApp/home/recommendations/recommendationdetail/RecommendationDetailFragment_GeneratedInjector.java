/*
 * Declares a Hilt entry point installed in the fragment component. Its single method injects the
 * members of a RecommendationDetailFragment handed to it, and the component supplies the
 * implementation.
 */
package com.eldezo.driverApp.home.recommendations.recommendationdetail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RecommendationDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RecommendationDetailFragment_GeneratedInjector {
  void injectRecommendationDetailFragment(RecommendationDetailFragment recommendationDetailFragment);
}
