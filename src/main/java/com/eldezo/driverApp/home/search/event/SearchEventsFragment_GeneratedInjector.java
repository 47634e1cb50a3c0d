/*
 * Declares a Hilt entry point in the fragment component. The component implements its one method,
 * which injects the members of a SearchEventsFragment passed in.
 */
package com.eldezo.driverApp.home.search.event;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SearchEventsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SearchEventsFragment_GeneratedInjector {
  void injectSearchEventsFragment(SearchEventsFragment searchEventsFragment);
}
