/*
 * Declares the entry point, installed in Hilt's fragment component, through which a
 * PromoCodeOrValidateFragment instance receives its injected fields.
 */
package com.eldezo.driverApp.promo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PromoCodeOrValidateFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PromoCodeOrValidateFragment_GeneratedInjector {
  /**
   * The fragment component implements this by assigning every injected member of the given
   * fragment.
   */
  void injectPromoCodeOrValidateFragment(PromoCodeOrValidateFragment promoCodeOrValidateFragment);
}
