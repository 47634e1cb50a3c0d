/*
 * Declares the entry point, installed in Hilt's activity component, through which a
 * PromoCodeOrValidationActivity instance receives its injected fields.
 */
package com.eldezo.driverApp.promo;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PromoCodeOrValidationActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface PromoCodeOrValidationActivity_GeneratedInjector {
  /**
   * Hilt_PromoCodeOrValidationActivity.inject() calls this at most once per activity instance,
   * guarded by its injected flag.
   */
  void injectPromoCodeOrValidationActivity(
      PromoCodeOrValidationActivity promoCodeOrValidationActivity);
}
