/*
 * Renders a design-time preview of the password screen with a sample email and an error toast
 * already showing, so the toast can be checked without a running login flow.
 */
package com.eldezo.driverApp.login.password

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.login.LoginToastUIState

@Composable
@Preview(name = "PasswordDisplayPreview", showBackground = true)
private fun PasswordDisplayPreview() {
    // The Box paints the theme background behind the screen, so the preview uses the app's colors.
    Box(modifier = Modifier.background(AppTheme3.colors.background)) {
        PasswordScreen(
            uiState = PasswordUIState(
                toastUIState = LoginToastUIState(
                    showToast = true,
                    title = R.string.generic_api_error_title
                )
            ),
            email = "sample@email.com"
        )
    }
}
