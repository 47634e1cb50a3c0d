/*
 * Wraps one SodActiveSessionUIModel; the default builds it with its no-argument constructor.
 */
package com.eldezo.driverApp.frictionfree.sod.active.uimodel

data class SodActiveSessionDisplayState(
    val sodActiveSessionUIModel: SodActiveSessionUIModel = SodActiveSessionUIModel()
)
