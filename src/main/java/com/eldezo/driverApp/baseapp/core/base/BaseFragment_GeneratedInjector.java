/*
 * Declares the fragment-component entry point whose injectBaseFragment method fills a
 * BaseFragment's injected fields.
 */
package com.eldezo.driverApp.baseapp.core.base;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseFragment.class
)
@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
public interface BaseFragment_GeneratedInjector {
  void injectBaseFragment(BaseFragment baseFragment);
}
