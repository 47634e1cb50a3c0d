/*
 * Presents MapViewModel.onStreetParkingButtonClick as a Function0 bound to a specific view model
 * receiver.
 */
package com.eldezo.driverApp.home.map

import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnStreetParkingButtonClickRef(receiver: Any) : FunctionReferenceImpl(
    0,
    receiver,
    MapViewModel::class.java,
    "onStreetParkingButtonClick",
    "onStreetParkingButtonClick()V",
    0
), Function0<Unit> {
  override fun invoke() = callTarget()

  /**
   * Casting the Any receiver throws ClassCastException when it is not a MapViewModel.
   */
  private fun callTarget() = (receiver as MapViewModel).onStreetParkingButtonClick()
}
