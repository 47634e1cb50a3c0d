/*
 * Holds one composable lambda, created once in a singleton object, that renders EditEmailDisplay
 * with fixed sample input inside a top-aligned column.
 */
package com.eldezo.driverApp.profile.accountoverview.editemail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.safeContentPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Suppress("UNUSED_ANONYMOUS_PARAMETER")
internal object `ComposableSingletons$EditEmailDisplayKt` {

  internal val `lambda$-791722937`: @Composable () -> Unit = @Composable {
    Column(
      modifier = Modifier.safeContentPadding(),
      verticalArrangement = Arrangement.Top,
      
    ) {
      // A sample address, a null error and a no-op callback let the display render without any
      // backing state.
      EditEmailDisplay(email = "preview.user@mail.example", emailError = null, onUpdateEmail = {})
    }
  }
}
