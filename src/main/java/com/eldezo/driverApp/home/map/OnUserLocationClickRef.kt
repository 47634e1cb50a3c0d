/*
 * Wraps a bound MapViewModel so invoking this zero-argument function calls its onUserLocationClick
 * handler.
 */
package com.eldezo.driverApp.home.map

import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnUserLocationClickRef(receiver: Any) : FunctionReferenceImpl(
    0,
    receiver,
    MapViewModel::class.java,
    "onUserLocationClick",
    "onUserLocationClick()V",
    0
), Function0<Unit> {
  override fun invoke() = callTarget()

  /**
   * The stored receiver must be a MapViewModel or this cast throws.
   */
  private fun callTarget() = (receiver as MapViewModel).onUserLocationClick()
}
