/*
 * Holds two composable labels for the actions offered on a saved card. Each is a Text in body_l
 * style, and its color marks the kind of action: criticalText for removal and onSurface for
 * setting a default.
 */
package com.eldezo.driverApp.paymentmethods.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.paymentmethods.R

/**
 * Neither lambda reads outside state, so one stored instance can be reused wherever the card views
 * show that label, without being rebuilt.
 */
internal object `ComposableSingletons$CardViewsKt` {

    // Label of the remove action on a card
    internal val `lambda$_1178189442`: @Composable () -> Unit = {
        Text(
            stringResource(R.string.title_removeDiscount),
            color = AppTheme3.colors.criticalText,
            style = AppTheme3.typography.body_l
        )
    }

    // Label of the set-as-default action on a card
    internal val `lambda$1216020588`: @Composable () -> Unit = {
        Text(
            stringResource(R.string.set_card_as_default_action),
            color = AppTheme3.colors.onSurface,
            style = AppTheme3.typography.body_l
        )
    }
}
