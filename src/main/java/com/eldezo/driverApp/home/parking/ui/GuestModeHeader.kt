/*
 * Draws the signed-out banner for guests: a full-width card with a centred title, an explanatory
 * message, one sign-in button and a separator below them. It holds no state. The caller's callback
 * goes straight to the button's onClick. Colours and text styles are read from AppTheme3, so each
 * preview wraps the header in AppTheme3, covering both values of the isEldeZo flag.
 */
package com.eldezo.driverApp.home.parking.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.compose.components.CustomCard
import com.eldezo.driverApp.baseapp.compose.components.CustomSecondaryButton
import com.eldezo.driverApp.baseapp.compose.components.SectionSeparator
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

@Composable
fun GuestModeHeader(onSignInOrCreateAccountClick: () -> Unit) {
    // The primary text colour is read once and shared by both Text calls, so the title and message
    // always match.
    val textPrimary = AppTheme3.colors.textPrimary
    // wrapContentHeight lets the card grow to fit the column and separator instead of taking a
    // fixed height.
    CustomCard(modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .testTag("guest mode header"),
        containerColor = AppTheme3.colors.background
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(top = 24.dp, bottom = 14.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Padding comes before fillMaxWidth, so the title fills the width less 8dp on each
            // side and gets a 16dp gap beneath.
            Text(
                text = stringResource(R.string.title_youreSignedOut),
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .padding(bottom = 16.dp)
                    .fillMaxWidth(),
                color = textPrimary,
                textAlign = TextAlign.Center,
                style = AppTheme3.typography.headline_s
            )
            // The 48dp side inset narrows the message more than the title, so it wraps into a
            // shorter, centred block.
            Text(
                text = stringResource(R.string.msg_yourNotSignedInGuest),
                modifier = Modifier
                    .padding(horizontal = 48.dp)
                    .padding(bottom = 22.dp)
                    .fillMaxWidth(),
                color = textPrimary,
                textAlign = TextAlign.Center,
                style = AppTheme3.typography.body_s
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) stretches the button across the row, and the 16dp padding then insets
                // it from both card edges.
                CustomSecondaryButton(
                    modifier = Modifier
                        .weight(1f)
                        .wrapContentHeight()
                        .padding(horizontal = 16.dp) ,
                    textRes = com.eldezo.driverApp.baseapp.R.string.action_signInOrCreateAccount,
                    onClick = onSignInOrCreateAccountClick
                )
            }
        }
        // The separator sits after the column, below the 14dp bottom padding, at the card's bottom
        // edge.
        SectionSeparator()
    }
}

@Preview
@Composable
private fun ShowGuestModeHeaderBestParkingPreview() {
    // With the flag false, this preview shows the non-EldeZo theme colours and type.
    AppTheme3(isEldeZo = false) {
        GuestModeHeader(onSignInOrCreateAccountClick = {})
    }
}

@Preview
@Composable
private fun ShowGuestModeHeaderEldeZoPreview() {
    // The same header is rendered with the EldeZo theme flag set.
    AppTheme3(isEldeZo = true) {
        GuestModeHeader(onSignInOrCreateAccountClick = {})
    }
}

@Preview
@Composable
private fun ShowGuestModeHeaderEldeZoUniversalPreview() {
    AppTheme3(isEldeZo = true) {
        GuestModeHeader(onSignInOrCreateAccountClick = {})
    }
}
