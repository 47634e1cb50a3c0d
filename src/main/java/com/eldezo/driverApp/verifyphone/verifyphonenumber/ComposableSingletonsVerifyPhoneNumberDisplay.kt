/*
 * Holds a fixed composable lambda that draws the phone verification screen for previews, padded
 * clear of system bars over the theme background.
 */
package com.eldezo.driverApp.verifyphone.verifyphonenumber

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

// Preview content: the screen with the skip option shown, inside a themed safe-drawing box.
internal val verifyPhoneNumberPreviewContent: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .safeDrawingPadding()
            .background(AppTheme3.colors.background)
    ) {
        // All callbacks keep their no-op defaults, so taps in the preview do nothing.
        VerifyPhoneNumberScreen(
            uiState = VerifyPhoneNumberUIState(
                showSkipVerification = true
            ),
            phone = "(675) 555-9879"
        )
    }
}
