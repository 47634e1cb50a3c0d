/*
 * Hilt entry point, installed in the fragment component, whose single method lets that component
 * inject dependencies into a given SearchLocationFragment.
 */
package com.eldezo.driverApp.home.search.location;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SearchLocationFragment.class
)
public interface SearchLocationFragment_GeneratedInjector {
  void injectSearchLocationFragment(SearchLocationFragment fragment);
}
