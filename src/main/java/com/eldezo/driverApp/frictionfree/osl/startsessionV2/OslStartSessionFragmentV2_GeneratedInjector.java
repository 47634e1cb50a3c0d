/*
 * Declares the Hilt entry point through which a FragmentComponent fills
 * OslStartSessionFragmentV2's injected members; the interface only names the method, and the
 * Dagger component implements it.
 */
package com.eldezo.driverApp.frictionfree.osl.startsessionV2;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects {@link OslStartSessionFragmentV2},
 * installed into {@link dagger.hilt.android.components.FragmentComponent}.
 */
@dagger.hilt.InstallIn({dagger.hilt.android.components.FragmentComponent.class})
@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = OslStartSessionFragmentV2.class
)
@GeneratedEntryPoint
public interface OslStartSessionFragmentV2_GeneratedInjector {

  void injectOslStartSessionFragmentV2(OslStartSessionFragmentV2 oslStartSessionFragmentV2);
}
