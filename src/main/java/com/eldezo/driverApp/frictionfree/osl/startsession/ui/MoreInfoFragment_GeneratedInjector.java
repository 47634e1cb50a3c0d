package com.eldezo.driverApp.frictionfree.osl.startsession.ui;

import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point that injects {@link MoreInfoFragment},
 * installed into {@link dagger.hilt.android.components.FragmentComponent}.
 */
@dagger.hilt.InstallIn({dagger.hilt.android.components.FragmentComponent.class})
@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = MoreInfoFragment.class
)
@GeneratedEntryPoint
public interface MoreInfoFragment_GeneratedInjector {

  // Hilt calls this to fill the fragment's injected members; it runs in the fragment's own
  // component, so fragment-scoped bindings are visible.
  void injectMoreInfoFragment(MoreInfoFragment moreInfoFragment);
}
