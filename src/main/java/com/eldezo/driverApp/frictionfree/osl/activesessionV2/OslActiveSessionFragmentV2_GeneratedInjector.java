/*
 * Declares a Hilt entry point installed in FragmentComponent, whose one method the fragment
 * component implements so that an OslActiveSessionFragmentV2 can have its injected fields filled
 * from that component's bindings.
 */
package com.eldezo.driverApp.frictionfree.osl.activesessionV2;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point for the Fragment: <pre><code>
 *   {@literal @}{@link dagger.hilt.android.AndroidEntryPoint @AndroidEntryPoint}
 * </code></pre>
 */
@OriginatingElement(
    topLevelClass = OslActiveSessionFragmentV2.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface OslActiveSessionFragmentV2_GeneratedInjector {
  void injectOslActiveSessionFragmentV2(OslActiveSessionFragmentV2 oslActiveSessionFragmentV2);
}
