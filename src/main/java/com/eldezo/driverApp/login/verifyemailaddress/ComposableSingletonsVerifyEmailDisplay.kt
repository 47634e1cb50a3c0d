/*
 * A composable lambda that shows the verify-email screen for preview. It puts the screen in a Box
 * filled with the theme background colour and aligned to the top start, using fixed sample values
 * rather than live data.
 */
package com.eldezo.driverApp.login.verifyemailaddress

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

// Sample content showing the verify-email screen with a default UI state.
val verifyEmailDisplayPreview: (@Composable () -> Unit)
    = {
        Box(
            modifier = Modifier.background(color = AppTheme3.colors.background),
            contentAlignment = Alignment.TopStart
        ) {
            // A default VerifyEmailUIState, a sample email and a null verification code give the
            // screen its initial, code-free inputs.
            VerifyEmailDisplayScreen(
                uiState = VerifyEmailUIState(),
                email = "sample@email.com",
                verificationCode = null
            )
        }
    }
