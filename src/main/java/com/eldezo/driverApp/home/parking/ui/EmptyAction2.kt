/*
 * Shared no-op callback for places where something must be supplied but nothing should happen.
 */
package com.eldezo.driverApp.home.parking.ui

private object EmptyAction2 : () -> Unit {
    override fun invoke() {}
}
