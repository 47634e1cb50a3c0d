/*
 * Declares the entry point through which the fragment-scoped Hilt component, FragmentComponent,
 * injects members into a DeepLinkLoadingFragment.
 */
package com.eldezo.driverApp.deeplink;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = DeepLinkLoadingFragment.class
)
public interface DeepLinkLoadingFragment_GeneratedInjector {
  void injectDeepLinkLoadingFragment(DeepLinkLoadingFragment deepLinkLoadingFragment);
}
