/*
 * Binds a MapViewModel to onMapClick as a no-argument function. Arity 0 matches the empty
 * parameter list in the descriptor, and invoke just casts the receiver and calls the method.
 */
package com.eldezo.driverApp.home.map

import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class OnMapClick(receiver: Any?) : FunctionReferenceImpl(
    0,
    receiver,
    MapViewModel::class.java,
    "onMapClick",
    "onMapClick()V",
    0,
), Function0<Unit> {
    override fun invoke() {
        (receiver as MapViewModel).onMapClick()
    }
}
