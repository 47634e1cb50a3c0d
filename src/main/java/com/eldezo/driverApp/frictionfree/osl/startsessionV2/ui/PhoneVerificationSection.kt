/*
 * Renders a phone-verification section: a title row with a "required" badge, then a full-width row
 * showing a description and an arrow icon. All text, flags and callbacks come from one
 * PhoneVerificationSectionUI, and the composable holds no state of its own. It reports itself once
 * via onSectionShow when it enters composition, and it forwards taps to onVerifyPhoneClick only
 * while the phone is unverified.
 */
package com.eldezo.driverApp.frictionfree.osl.startsessionV2.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.components.CriticalBadge
import com.eldezo.driverApp.baseapp.compose.components.NeutralBadge
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.frictionfree.osl.startsessionV2.ui.model.PhoneVerificationSectionUI

/**
 * Key passed to onSectionShow so the receiver can tell which section appeared.
 */
const val PHONE_VERIFICATION_SECTION = "phone_verification"

@Composable
fun PhoneVerificationSection(
    modifier: Modifier = Modifier,
    phoneVerificationSectionUI: PhoneVerificationSectionUI
) {
    // Keyed on Unit, so the callback runs once per entry into composition, not on every
    // recomposition; it runs again only if the section leaves and re-enters composition.
    LaunchedEffect(Unit) { phoneVerificationSectionUI.onSectionShow(PHONE_VERIFICATION_SECTION) }
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .padding(bottom = 16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(phoneVerificationSectionUI.verifyItemTitle),
                style = AppTheme3.typography.title_m
            )
            // showRequiredError selects the badge style: true shows the critical badge with an
            // error icon, false the neutral one. Both show the same "required" text, and only the
            // test tag tells tests which state is displayed.
            if (phoneVerificationSectionUI.showRequiredError) {
                CriticalBadge(
                    icon = R.drawable.ic_error_badge,
                    text = stringResource(R.string.section_required),
                    modifier = Modifier.testTag(
                        stringResource(R.string.vehicle_error_test_tag_required)
                    )
                )
            } else {
                NeutralBadge(
                    text = stringResource(R.string.section_required),
                    modifier = Modifier.testTag(
                        stringResource(R.string.vehicle_neutral_test_tag_required)
                    )
                )
            }
        }
        // The tap target spans the whole width, so a tap on the description or the arrow triggers
        // the callback.
        Row(
            modifier = Modifier
                .padding(bottom = 8.dp)
                .fillMaxWidth()
                // Only clickable while the phone is not yet verified
                .then(
                    if (phoneVerificationSectionUI.isPhoneVerified.not()) {
                        Modifier.clickable(onClick = { phoneVerificationSectionUI.onVerifyPhoneClick() })
                    } else {
                        Modifier
                    }
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The link colour is applied whether or not the phone is verified, so it stays
                // link-styled even when the row ignores taps.
                Text(
                    text = stringResource(phoneVerificationSectionUI.verifyItemDescription),
                    style = AppTheme3.typography.label_m,
                    color = AppTheme3.colors.textLink
                )
                // A null contentDescription marks the arrow as decorative for accessibility. It is
                // drawn from the frictionfree module's R, not the imported baseapp R.
                Icon(
                    painter = painterResource(com.eldezo.driverApp.frictionfree.R.drawable.ic_arrow_left),
                    contentDescription = null,
                    tint = AppTheme3.colors.textSecondary
                )
            }
        }
    }
}
