/*
 * Builds centered Compose content for signed-out and empty-list screens from string resource IDs.
 * SignInSignUpSection and SignedInEmptyList both hand their work to SignedOutSection.
 * SignedOutSection stacks a title, a body text, an optional bottom slot and a footer with the
 * terms and reCAPTCHA disclaimers. Click callbacks pass through unchanged to the footer sections,
 * so the caller decides what a tapped link does. The previews wrap the section in AppTheme3 to
 * show both theme variants.
 */
package com.eldezo.driverApp.baseapp.compose.components

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import androidx.compose.material3.Text

/**
 * Fills SignedOutSection's bottom slot with a single sign-in button; because termsRes is a
 * non-null Int here, the terms section is always shown.
 */
@Composable
fun SignInSignUpSection(@StringRes titleRes: Int, @StringRes bodyRes: Int, @StringRes termsRes: Int, onReCaptchaClick: (urlString: String) -> Unit = {}, onTermsClick: (urlString: String) -> Unit = {}, onSignInClick: () -> Unit = {}) {
    SignedOutSection(
        titleRes = titleRes,
        bodyRes = bodyRes,
        termsRes = termsRes,
        onReCaptchaClick = onReCaptchaClick,
        onTermsClick = onTermsClick,
        bottomContent = {
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 36.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // weight(1f) lets the button fill the row width left after the row's 36dp side
                // padding, minus its own 8dp end padding.
                CustomSecondaryButton(
                    modifier = Modifier.weight(1f).wrapContentHeight().padding(end = 8.dp),
                    textRes = R.string.action_signInOrCreateAccount,
                    onClick = onSignInClick
                )
            }
        }
    )
}

/**
 * With the defaults it shows the no-parking-passes message and, since termsRes is null, no terms
 * section; the reCAPTCHA disclaimer still appears, with a no-op link handler.
 */
@Composable
fun SignedInEmptyList(@StringRes titleRes: Int = R.string.title_noParkingPassesYet, @StringRes bodyRes: Int = R.string.msg_parkingPassesWillAppearHere, @StringRes termsRes: Int? = null) {
    SignedOutSection(titleRes = titleRes, bodyRes = bodyRes, termsRes = termsRes)
}

/**
 * titleRes and bodyRes must be valid string resources, because stringResource resolves them during
 * composition.
 */
@Composable
fun SignedOutSection(
    @StringRes titleRes: Int,
    @StringRes bodyRes: Int,
    @StringRes termsRes: Int?,
    onReCaptchaClick: (urlString: String) -> Unit = {},
    onTermsClick: (text: String) -> Unit = {},
    bottomContent: @Composable () -> Unit = {},
) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.size(48.dp))
        Text(
            text = stringResource(titleRes),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
            color = AppTheme3.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = AppTheme3.typography.headline_s
        )
        Spacer(modifier = Modifier.size(20.dp))
        Text(
            text = stringResource(bodyRes),
            modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
            color = AppTheme3.colors.textPrimary,
            textAlign = TextAlign.Center,
            style = AppTheme3.typography.body_l
        )
        // The two weight(1f) spacers split the leftover height equally, so bottomContent sits
        // midway between the body text and the footer; with an empty slot the footer is pushed to
        // the bottom.
        Spacer(modifier = Modifier.weight(1f))
        bottomContent()
        Spacer(modifier = Modifier.weight(1f))
        // Inside this footer column only the null check on termsRes is used;
        // NewTermsAndConditionsSection receives a modifier and onTermsClick, not the resource
        // itself.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The terms section is only shown when a terms resource is given
            termsRes?.let { NewTermsAndConditionsSection(modifier = Modifier.align(Alignment.Start).padding(horizontal = 16.dp), onLinkClick = onTermsClick) }
            // The disclaimer is rendered in every case; its top padding keeps 16dp between it and
            // the terms section when that section is present.
            ReCaptchaDisclaimerSection(modifier = Modifier.align(Alignment.Start).padding(top = 16.dp).padding(horizontal = 16.dp), onLinkClick = onReCaptchaClick)
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewSignedOutScreenEldeZo() {
    // shouldApplyEldeZoAppTheme picks the theme variant; the BestParking preview below passes
    // false.
    AppTheme3(isEldeZo = true) {
        // Passing termsRes = null hides the terms footer but keeps the reCAPTCHA disclaimer.
        SignedOutSection(
            titleRes = R.string.title_paymentsGoAnonymous,
            bodyRes = R.string.msg_linkPaypalToView,
            termsRes = null,
            onReCaptchaClick = {},
            onTermsClick = {}
        )
    }
}


@Preview(showBackground = true)
@Composable
private fun PreviewSignedInScreenEldeZo() {
    AppTheme3(isEldeZo = true) {
        SignedOutSection(
            titleRes = R.string.title_noParkingPassesYet,
            bodyRes = R.string.msg_parkingPassesWillAppearHere,
            termsRes = null,
            bottomContent = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewSignedInScreenBestParking() {
    // Shows the same content as the EldeZo preview, rendered with isEldeZo = false to show the
    // other theme variant.
    AppTheme3(isEldeZo = false) {
        SignedOutSection(
            titleRes = R.string.title_noParkingPassesYet,
            bodyRes = R.string.msg_parkingPassesWillAppearHere,
            termsRes = null,
            bottomContent = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewSignInSignOutScreenEldeZo() {
    AppTheme3(isEldeZo = true) {
        SignedOutSection(
            titleRes = R.string.title_noParkingPassesYet,
            bodyRes = R.string.msg_parkingPassesWillAppearHere,
            termsRes = null,
            bottomContent = {}
        )
    }
}
