/*
 * Holds the help screen content as a reusable composable lambda that only calls HelpScreen.
 */
package com.eldezo.driverApp.home.more.help.ui

import androidx.compose.runtime.Composable

internal object ComposableSingletons {
    internal var helpScreenContent: @Composable () -> Unit = {
        HelpScreen()
    }
}
