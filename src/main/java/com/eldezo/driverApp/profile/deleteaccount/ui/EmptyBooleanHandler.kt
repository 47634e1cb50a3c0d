/*
 * A (Boolean) -> Unit that discards its argument and does nothing.
 */
package com.eldezo.driverApp.profile.deleteaccount.ui

internal object EmptyBooleanHandler : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
    }
}
