/*
 * Adapts a bound MapViewModel into a Function0 so callers can trigger onFilterButtonClick without
 * holding the view model.
 */
package com.eldezo.driverApp.home.map

import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnFilterButtonClickRef(receiver: Any) : FunctionReferenceImpl(
    0,
    receiver,
    MapViewModel::class.java,
    "onFilterButtonClick",
    "onFilterButtonClick()V",
    0
), Function0<Unit> {
  override fun invoke() = callTarget()

  /**
   * A receiver of any other type fails here at call time.
   */
  private fun callTarget() = (receiver as MapViewModel).onFilterButtonClick()
}
