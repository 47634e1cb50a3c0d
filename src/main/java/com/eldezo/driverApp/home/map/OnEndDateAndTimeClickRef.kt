/*
 * Wraps a bound receiver as a no-argument function that runs MapViewModel.onEndDateAndTimeClick.
 */
package com.eldezo.driverApp.home.map

import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnEndDateAndTimeClickRef(receiver: Any) : FunctionReferenceImpl(
    0,
    receiver,
    MapViewModel::class.java,
    "onEndDateAndTimeClick",
    "onEndDateAndTimeClick()V",
    0
), Function0<Unit> {
  override fun invoke() = callTarget()

  /**
   * The cast throws ClassCastException if the bound receiver is not a MapViewModel.
   */
  private fun callTarget() = (receiver as MapViewModel).onEndDateAndTimeClick()
}
