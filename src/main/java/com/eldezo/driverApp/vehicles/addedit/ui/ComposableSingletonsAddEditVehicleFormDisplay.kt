/*
 * Keeps three composable lambdas as shared object fields so callers reuse the same instances
 * rather than building new ones. The first draws a themed label from a string resource. The other
 * two place VehicleFormScreen in a top-start Column, one with a default state and one that hides
 * the default toggle and the delete button.
 */
package com.eldezo.driverApp.vehicles.addedit.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.Text

import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.vehicles.R

object ComposableSingletonsAddEditVehicleFormDisplay {

    /**
     * Colour and style come from AppTheme3, so the label follows whichever theme is active.
     */
    internal val lambda1760851688: @Composable () -> Unit = @Composable {
        Text(
            text = stringResource(R.string.set_card_as_default_action),
            color = AppTheme3.colors.textPrimary,
            style = AppTheme3.typography.label_m
        )
    }

    /**
     * AddEditVehicleUIState is built with no arguments, so its defaults alone decide what this
     * form shows.
     */
    internal val lambda450117995: @Composable () -> Unit = @Composable {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            VehicleFormScreen(
                state = AddEditVehicleUIState()
            )
        }
    }

    // Same form, with the two flags after the fifth one explicitly turned off
    internal val lambda1581213669: @Composable () -> Unit = @Composable {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            VehicleFormScreen(
                state = AddEditVehicleUIState(
                    showDefaultToggle = false,
                    showDeleteButton = false
                )
            )
        }
    }

}
