/*
 * Turns a bound MapViewModel's onSearchBarClick into a callable Function0 returning Unit.
 */
package com.eldezo.driverApp.home.map

import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnSearchBarClickRef(receiver: Any) : FunctionReferenceImpl(
    0,
    receiver,
    MapViewModel::class.java,
    "onSearchBarClick",
    "onSearchBarClick()V",
    0
), Function0<Unit> {
  override fun invoke() = callTarget()

  /**
   * The receiver is typed Any, so this cast does the type check.
   */
  private fun callTarget() = (receiver as MapViewModel).onSearchBarClick()
}
