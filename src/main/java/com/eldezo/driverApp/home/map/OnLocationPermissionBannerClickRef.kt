/*
 * Binds a MapViewModel so that invoking this no-argument function forwards to its
 * onLocationPermissionBannerClick handler.
 */
package com.eldezo.driverApp.home.map

import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnLocationPermissionBannerClickRef(receiver: Any) : FunctionReferenceImpl(
    0,
    receiver,
    MapViewModel::class.java,
    "onLocationPermissionBannerClick",
    "onLocationPermissionBannerClick()V",
    0
), Function0<Unit> {
  override fun invoke() = callTarget()

  /**
   * A wrong receiver type surfaces as ClassCastException on invoke, not at construction.
   */
  private fun callTarget() = (receiver as MapViewModel).onLocationPermissionBannerClick()
}
