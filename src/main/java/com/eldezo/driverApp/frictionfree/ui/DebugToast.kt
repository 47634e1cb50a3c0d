/*
 * Injectable helper whose two show overloads take a string or a string resource and an optional
 * duration.
 */
package com.eldezo.driverApp.frictionfree.ui

import android.widget.Toast
import androidx.annotation.StringRes
import javax.inject.Inject

/**
 * Toast helper for debugging. Performs no action.
 */
@Suppress("UNUSED_PARAMETER")
class DebugToast @Inject constructor() {

    fun show(text: String, duration: Int = Toast.LENGTH_SHORT) {}
    fun show(
        @StringRes textRes: Int,
        duration: Int = Toast.LENGTH_SHORT
    ) {
    }
}
