/*
 * Hilt entry point in the fragment component: the component implements this interface, and calling
 * the method fills LoadingErrorFragment's injected fields from that component's bindings.
 */
package com.eldezo.driverApp.checkout.error;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LoadingErrorFragment.class
)
@GeneratedEntryPoint
@InstallIn(
  value = FragmentComponent.class
)
public interface LoadingErrorFragment_GeneratedInjector {
  void injectLoadingErrorFragment(LoadingErrorFragment loadingErrorFragment);
}
