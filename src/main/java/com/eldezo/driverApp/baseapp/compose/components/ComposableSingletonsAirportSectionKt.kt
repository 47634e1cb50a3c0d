/*
 * Holds two composable preview lambdas built from AIRPORT_UI_PREVIEW: its shuttle info shown
 * alone, and a full AirportSection.
 */
package com.eldezo.driverApp.baseapp.compose.components

import androidx.compose.runtime.Composable

import com.eldezo.driverApp.baseapp.compose.models.AIRPORT_UI_PREVIEW
import com.eldezo.driverApp.baseapp.compose.models.AirportUI

object `ComposableSingletons$AirportSectionKt` {
  internal val `lambda$_1254801680`: @Composable () -> Unit = {
    ShuttleInfoComponent(shuttleInfoUI = AIRPORT_UI_PREVIEW.shuttleInfoUI)
  }

  /**
   * Reuses the preview's shuttle info, pairs two sample instruction strings and passes null as the
   * third argument.
   */
  internal val `lambda$507357738`: @Composable () -> Unit = {
    AirportSection(airportUI = AirportUI(AIRPORT_UI_PREVIEW.shuttleInfoUI,
        Pair("instructions 1", "instructions 2"), null))
  }
}
