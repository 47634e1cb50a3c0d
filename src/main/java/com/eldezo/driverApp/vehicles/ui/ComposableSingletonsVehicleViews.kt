/*
 * Provides four fixed composable labels for vehicle and card actions. Each label is a Text in the
 * body_l style, drawn from the shared baseapp string resources. Each lambda is a stateless val, so
 * it is created once and can be reused wherever it is passed as content.
 */
package com.eldezo.driverApp.vehicles.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

internal object `ComposableSingletons$VehicleViewsKt` {

    /**
     * Only this label uses criticalText, which sets the remove action apart from the labels below
     * that use onSurface.
     */
    internal val `lambda$_841307463`: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.title_remove_from_account),
            color = AppTheme3.colors.criticalText,
            style = AppTheme3.typography.body_l,
        )
    }

    internal val `lambda$445982142`: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.title_editVehicle),
            color = AppTheme3.colors.onSurface,
            style = AppTheme3.typography.body_l,
        )
    }

    internal val `lambda$1274464039`: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.set_card_as_default_action),
            color = AppTheme3.colors.onSurface,
            style = AppTheme3.typography.body_l,
        )
    }

    internal val `lambda$978421254`: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.unenroll_from_express_pay_action),
            color = AppTheme3.colors.onSurface,
            style = AppTheme3.typography.body_l,
        )
    }
}
