/*
 * Stacks four MapMarker variants in a column, one for each pairing of showDollar and isSelected.
 * All four use the same price of "10", so any visual difference comes only from those two flags.
 */
package com.eldezo.driverApp.home.map.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object `ComposableSingletons$LocationMarkerKt` {
    internal val `lambda$-714896813`: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            MapMarker(
                showDollar = true,
                isSelected = false,
                price = "10"
            )
            // Padding of 10dp on every side of an empty Spacer makes it 20dp tall, and that is the
            // gap between markers. The last Spacer leaves the same space after the fourth marker.
            Spacer(modifier = Modifier.padding(10.dp))
            MapMarker(
                showDollar = true,
                isSelected = true,
                price = "10"
            )
            Spacer(modifier = Modifier.padding(10.dp))
            MapMarker(
                showDollar = false,
                isSelected = false,
                price = "10"
            )
            Spacer(modifier = Modifier.padding(10.dp))
            MapMarker(
                showDollar = false,
                isSelected = true,
                price = "10"
            )
            Spacer(modifier = Modifier.padding(10.dp))
        }
    }
}
