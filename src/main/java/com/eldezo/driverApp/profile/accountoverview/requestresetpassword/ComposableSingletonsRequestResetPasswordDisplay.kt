/*
 * Holds a composable lambda that shows one ResetPasswordDisplay with a fixed e-mail, inside a
 * column aligned top-start and padded by the safe content insets.
 */
package com.eldezo.driverApp.profile.accountoverview.requestresetpassword

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.safeContentPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

// Sample content showing the reset password display with a filled-in e-mail.
internal val resetPasswordDisplaySample: @Composable () -> Unit = {
    Column(modifier = Modifier.safeContentPadding(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // The literal address means every call to this lambda renders the same filled-in e-mail.
        ResetPasswordDisplay(email = "sample.user@mail.example")
    }
}
