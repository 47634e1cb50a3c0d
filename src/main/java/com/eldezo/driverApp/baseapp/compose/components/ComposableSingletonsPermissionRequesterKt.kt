/*
 * Holds one shared composable lambda that renders PermissionExplanation, built once by
 * composableLambdaInstance under a fixed integer key and marked untracked by the false argument.
 */
package com.eldezo.driverApp.baseapp.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

@Suppress("ktlint:standard:property-naming","ktlint:standard:backing-property-naming")
internal object `ComposableSingletons$PermissionRequesterKt` {
    internal val permissionExplanationContent: @Composable () -> Unit =
        composableLambdaInstance(229751965, false) @Composable {
      PermissionExplanation()
    } as @Composable () -> Unit
}
