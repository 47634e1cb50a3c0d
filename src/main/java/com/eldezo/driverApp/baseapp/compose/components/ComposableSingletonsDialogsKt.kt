/*
 * Holds three composable lambdas that render dialogs with fixed resources, placeholder text and
 * empty callbacks, so each dialog can be shown without live data or behaviour.
 */
package com.eldezo.driverApp.baseapp.compose.components

import androidx.compose.runtime.Composable

import com.eldezo.driverApp.baseapp.R

// Shared composable lambdas with sample dialog content.
internal object `ComposableSingletons$DialogsKt` {
    val `lambda$232322149`: @Composable () -> Unit = {
        DialogContent(
            R.drawable.ic_error_badge,

            R.string.title_aboutApp,

            R.string.msg_confirmYoureConnectedToTheInternetBeforeTryingAgain,

            R.string.action_close,

            "UUID: 12345",

            {},

            {})
    }

    /**
     * DisplayErrorDialog gets null for both its first and fourth arguments, unlike the
     * DialogContent sample above.
     */
    val `lambda$-1913638370`: @Composable () -> Unit = {
        DisplayErrorDialog(
            null,

            R.string.title_aboutApp,

            R.string.msg_confirmYoureConnectedToTheInternetBeforeTryingAgain,

            null,

            "UUID: 2552",

            {},

            {})
    }

    /**
     * CancelDialog reuses one title string for three of its text arguments, and both of its
     * callbacks do nothing.
     */
    val `lambda$977273745`: @Composable () -> Unit = {
        CancelDialog(
            {},
            {},
            R.string.title_aboutApp,

            R.string.msg_confirmYoureConnectedToTheInternetBeforeTryingAgain,

            R.string.title_aboutApp,

            R.string.title_aboutApp)
    }
}
