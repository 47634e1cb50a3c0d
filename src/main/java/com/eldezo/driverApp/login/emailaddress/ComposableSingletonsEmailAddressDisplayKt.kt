/*
 * Holds a ready-made preview lambda that draws the email address screen in its error state, inside
 * a box painted with the theme background.
 */
package com.eldezo.driverApp.login.emailaddress

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.login.LoginToastUIState

internal object ComposableSingletonsEmailAddressDisplayKt {
    @JvmField
    val emailAddressScreenErrorPreview: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .background(AppTheme3.colors.background),
            contentAlignment = Alignment.TopStart
        ) {
            // Only the toast is set, with showToast true and the default error string, so every
            // callback stays a no-op and the continue button stays enabled.
            EmailAddressScreen(
                uiState = EmailAddressUIState(
                    toastUIState = LoginToastUIState(showToast = true, body = R.string.error_default)
                )
            )
        }
    }
}
