/*
 * Exposes MapViewModel.onLegendCloseButtonClick as a plain zero-argument function bound to one
 * view model instance.
 */
package com.eldezo.driverApp.home.map

import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnLegendCloseButtonClickRef(receiver: Any) : FunctionReferenceImpl(
    0,
    receiver,
    MapViewModel::class.java,
    "onLegendCloseButtonClick",
    "onLegendCloseButtonClick()V",
    0
), Function0<Unit> {
  override fun invoke() = callTarget()

  /**
   * Each invoke casts the stored receiver again, so a non-MapViewModel receiver throws here.
   */
  private fun callTarget() = (receiver as MapViewModel).onLegendCloseButtonClick()
}
