/*
 * Holds one composable lambda, created once in a singleton object, that renders
 * EditCommPrefsDisplay with isLoading true inside a top-aligned column.
 */
package com.eldezo.driverApp.profile.accountoverview.commprefs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.safeContentPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Suppress("UNUSED_ANONYMOUS_PARAMETER")
internal object `ComposableSingletons$CommPrefsDisplayKt` {

  internal val `lambda$1207114551`: @Composable () -> Unit = @Composable {
    // safeContentPadding keeps the content clear of system bars and display cutouts.
    Column(modifier = Modifier.safeContentPadding(), verticalArrangement = Arrangement.Top, ) {
      EditCommPrefsDisplay(isLoading = true)
    }
  }
}
