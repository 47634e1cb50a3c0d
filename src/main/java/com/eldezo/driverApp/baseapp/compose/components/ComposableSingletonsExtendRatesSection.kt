/*
 * Holds one reusable composable lambda that renders ExtendRatesSection with 16dp horizontal
 * padding, a copy of EXTEND_RATEUI_PREVIEW and a SelectedTimes wrapping a default SelectedTimeUI.
 */
package com.eldezo.driverApp.baseapp.compose.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.eldezo.driverApp.baseapp.compose.models.SelectedTimeUI
import com.eldezo.driverApp.baseapp.model.SelectedTimes

internal object `ComposableSingletons$ExtendRatesSectionKt` {
  internal val `lambda$-1632054322`: @Composable () -> Unit = composableLambdaInstance(-1632054322, false, @Composable {
      val modifier: Modifier = Modifier.padding(horizontal = 16.dp)
      // Built inside the lambda without remember, so each recomposition creates a new
      // SelectedTimes from a fresh default SelectedTimeUI.
      val selectedTimes = SelectedTimes(SelectedTimeUI())
      ExtendRatesSection(
          extendRateUI = EXTEND_RATEUI_PREVIEW.copy(),
          selectedTimes = selectedTimes,
          modifier = modifier
      )
  }) as @Composable () -> Unit
}
