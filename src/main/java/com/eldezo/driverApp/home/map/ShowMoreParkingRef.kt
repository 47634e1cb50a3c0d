/*
 * Makes a bound MapViewModel's showMoreParking callable as a zero-argument function.
 */
package com.eldezo.driverApp.home.map

import kotlin.jvm.internal.FunctionReferenceImpl

internal class ShowMoreParkingRef(receiver: Any) : FunctionReferenceImpl(
    0,
    receiver,
    MapViewModel::class.java,
    "showMoreParking",
    "showMoreParking()V",
    0
), Function0<Unit> {
  override fun invoke() = callTarget()

  /**
   * Invoke fails with ClassCastException unless the receiver is a MapViewModel.
   */
  private fun callTarget() = (receiver as MapViewModel).showMoreParking()
}
