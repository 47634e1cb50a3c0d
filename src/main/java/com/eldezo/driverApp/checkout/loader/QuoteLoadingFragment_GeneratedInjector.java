/*
 * Declares a Hilt entry point, installed in the fragment component, through which Hilt injects the
 * dependencies of a QuoteLoadingFragment instance.
 */
package com.eldezo.driverApp.checkout.loader;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QuoteLoadingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface QuoteLoadingFragment_GeneratedInjector {
  void injectQuoteLoadingFragment(QuoteLoadingFragment quoteLoadingFragment);
}
