/*
 * Declares the method that the fragment component exposes so that FiltersDialogFragment can have
 * its injected members filled in with a single call to injectFiltersDialogFragment.
 */
package com.eldezo.driverApp.home.filters;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FiltersDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FiltersDialogFragment_GeneratedInjector {
  void injectFiltersDialogFragment(FiltersDialogFragment filtersDialogFragment);
}
