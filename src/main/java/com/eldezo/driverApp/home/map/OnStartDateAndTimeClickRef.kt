/*
 * Packages one MapViewModel's onStartDateAndTimeClick as a zero-argument function object that
 * forwards each invoke to it.
 */
package com.eldezo.driverApp.home.map

import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnStartDateAndTimeClickRef(receiver: Any) : FunctionReferenceImpl(
    0,
    receiver,
    MapViewModel::class.java,
    "onStartDateAndTimeClick",
    "onStartDateAndTimeClick()V",
    0
), Function0<Unit> {
  override fun invoke() = callTarget()

  /**
   * Construction accepts any receiver, and a non-MapViewModel fails only here.
   */
  private fun callTarget() = (receiver as MapViewModel).onStartDateAndTimeClick()
}
