/*
 * Lays out a full-width column with a title line and a full-width button. The whole column carries
 * one accessibility description, and the button passes straight to the caller's onClick, so the
 * banner holds no state of its own.
 */
package com.eldezo.driverApp.homev2.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

/**
 * Asks for the location permission on the home list; the button runs onClick.
 */
@Composable
fun EnableLocationBanner(onClick: () -> Unit) {
    // stringResource is composable, so the description is read here during composition; the
    // semantics lambda is not a composable scope.
    val description = stringResource(R.string.accessibility_enable_location_banner)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .semantics { contentDescription = description }
    ) {
        Text(
            text = stringResource(R.string.msg_locationPermissionNeeded),
            style = AppTheme3.typography.title_l
        )
        Button(
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
        ) {
            // uppercase() without a locale is locale-invariant in Kotlin, so the label's casing
            // does not follow the device language.
            Text(
                text = stringResource(R.string.action_enableLocation).uppercase(),
                color = Color.White,
                style = AppTheme3.typography.body_m_bold,
            )
        }
    }
}

@Preview
@Composable
private fun PreviewEnableLocationBanner() {
    AppTheme3(isEldeZo = true) {
        // An empty click lambda keeps the preview free of behaviour.
        EnableLocationBanner {}
    }
}
