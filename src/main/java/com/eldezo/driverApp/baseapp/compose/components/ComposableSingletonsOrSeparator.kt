package com.eldezo.driverApp.baseapp.compose.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Keeps one shared lambda, so every caller gets the same separator with 16 dp of space at each
 * side and no vertical padding.
 */
@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletonsOrSeparator {
    // Lambda composable function to hold a specific composable function
    internal val orSeparator: @Composable () -> Unit =
        {
            // Call the OrSeparator composable function with specific properties
            OrSeparator(
                modifier =
                Modifier.padding(
                    start = 16.dp,
                    top = 0.dp,
                    end = 16.dp,
                    bottom = 0.dp,
                ),
            )
        }
}
