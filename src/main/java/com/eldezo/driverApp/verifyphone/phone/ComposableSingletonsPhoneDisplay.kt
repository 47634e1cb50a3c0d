/*
 * Holds one composable lambda, created once with the object, that shows PhoneScreen with the skip
 * option inside a Box filled with the theme background.
 */
package com.eldezo.driverApp.verifyphone.phone

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

internal object ComposableSingletonsPhoneDisplay {

    /**
     * Only showSkipVerification differs from defaults, so every callback is a no-op and
     * invalidInputError and toastUIState stay null.
     */
    internal val phoneScreenWithSkipPreview: @Composable () -> Unit = {
        Box(Modifier.background(AppTheme3.colors.background), contentAlignment = Alignment.TopStart) {
            PhoneScreen(
                PhoneUIState(showSkipVerification = true)
            )
        }
    }
}
