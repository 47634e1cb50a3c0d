/*
 * Hilt entry point, installed in the fragment component, whose single method lets that component
 * inject dependencies into a given SearchTimeFragment.
 */
package com.eldezo.driverApp.home.search.time;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SearchTimeFragment.class
)
public interface SearchTimeFragment_GeneratedInjector {
  void injectSearchTimeFragment(SearchTimeFragment fragment);
}
