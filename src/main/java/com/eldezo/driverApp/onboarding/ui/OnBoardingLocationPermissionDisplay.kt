/*
 * Shows an onboarding screen that asks the driver to turn on location services, laid out top to
 * bottom as a title, an illustration, a message, a continue button and a decline button. The
 * screen handles no permission logic itself. Both buttons forward to the nullable contract, so a
 * null contract leaves them doing nothing, which is what the two previews rely on. The previews
 * render the screen inside AppTheme3 with its flag set to false and to true.
 */
package com.eldezo.driverApp.onboarding.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.eldezo.driverApp.baseapp.compose.components.CustomSecondaryButton
import com.eldezo.driverApp.baseapp.compose.components.CustomTextButton
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.onboarding.OnBoardingViewModelContract
import com.eldezo.driverApp.onboarding.R

/**
 * Both button handlers use safe calls on the contract, so passing null is allowed and turns both
 * clicks into no-ops.
 */
@Composable
fun LocationPermissionScreen(
    contract: OnBoardingViewModelContract?
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp, vertical = 20.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Merging descendants makes accessibility services treat the two title lines as a single
        // item, so they are read together.
        Column(
            modifier = Modifier.semantics(mergeDescendants = true) {},
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = stringResource(id = R.string.title_onboarding_turnOn),
                style = AppTheme3.typography.headline_l,
                modifier = Modifier.padding(top = 16.dp),
                color = AppTheme3.colors.onPrimary,
            )

            Text(
                text = stringResource(id = R.string.title_onboarding_locationServices),
                style = AppTheme3.typography.headline_l,
                color = AppTheme3.colors.onPrimary,
            )

        }
        // This spacer and the one after the illustration both have weight 1f, so they split the
        // leftover height equally and keep the illustration centred between the title and the
        // message.
        Spacer(modifier = Modifier.weight(1f))
        // Inside this 100dp box the card image is centred. The pin applies 15dp padding before its
        // 30dp size, so it takes up a 60dp corner at the top end, with the icon 15dp in from both
        // edges.
        Box(
            modifier = Modifier
                .size(100.dp, 100.dp)
                .align(alignment = Alignment.CenterHorizontally),
            contentAlignment = Alignment.TopStart
        ) {
            // A null contentDescription marks both images as decorative, so screen readers skip
            // them.
            Image(
                painter = painterResource(R.drawable.ic_card_down),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center)
            )
            Image(
                painter = painterResource(R.drawable.ic_green_location),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(15.dp)
                    .size(30.dp)
            )
        }
        Spacer(modifier = Modifier.weight(1f))

        Text(
            text = stringResource(
                id = R.string.msg_hitAllowOnTheNextScreenSoWeCanShowParkingNearby
            ),
            style = AppTheme3.typography.body_l,
            textAlign = TextAlign.Center,
            color = AppTheme3.colors.onPrimary
        )
        // Continue hands control to the contract's onContinueClick.
        CustomSecondaryButton(
            onClick = {
                contract?.onContinueClick()
            },
            modifier = Modifier.fillMaxWidth(),
            textRes = R.string.action_continue,
            contentColor = AppTheme3.colors.onPrimary,
            containerColor = AppTheme3.colors.primary
        )


        // The decline option calls onCloseButtonClick instead of onContinueClick.
        CustomTextButton(
            modifier = Modifier.align(Alignment.CenterHorizontally),
            textRes = R.string.action_onboarding_noThanksIllPass,
            enabledColor = AppTheme3.colors.onPrimary,
            onClick = {
                contract?.onCloseButtonClick()
            }
        )
    }
}

/**
 * Passes a null contract so the preview needs no view model.
 */
@Preview
@Composable
fun LocationPermissionScreenPreviewBP() {
    AppTheme3(false) {
        LocationPermissionScreen(null)
    }
}

@Preview
@Composable
fun LocationPermissionScreenPreviewPW() {
    AppTheme3(true) {
        LocationPermissionScreen(null)
    }
}
