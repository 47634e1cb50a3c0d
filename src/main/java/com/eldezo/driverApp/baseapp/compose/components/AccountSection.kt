/*
 * Renders a clickable account details block that invites the user to sign in, driven by an
 * AccountSectionUI holding callbacks and a required-error flag. On first entering composition it
 * reports its section name once, and a tap anywhere in the column calls the sign-in callback. The
 * header shows a title and, depending on the tri-state flag, a critical badge, a neutral badge or
 * nothing. A preview renders it with a default AccountSectionUI.
 */
package com.eldezo.driverApp.baseapp.compose.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.models.AccountSectionUI
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

/**
 * Section name passed to onSectionShow when the section appears.
 */
const val ACCOUNT_SECTION = "account"

/**
 *  Account details section offering to sign in.
 *
 *  Previews:
 *  - AccountSectionPreview
 */
@Composable
fun AccountSection(ui: AccountSectionUI, modifier: Modifier = Modifier) {

    // Keyed on Unit, so the show event fires once per entry into composition, not on each
    // recomposition; a new ui value does not re-run it.
    LaunchedEffect(Unit) {
        ui.onSectionShow(ACCOUNT_SECTION)
    }

    // The clickable modifier covers the whole column, so the title, body and link text all trigger
    // sign-in.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clickable(true) { ui.onSignInClick() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header row (title + required badge)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = stringResource(R.string.title_account_details),
                style = AppTheme3.typography.title_m,
            )

            // Null shows no badge; true shows the critical badge with an error icon, and false the
            // neutral one. Both carry the same required text but different test tags.
            ui.showRequiredError?.let { showError ->
                when (showError) {
                    true -> CriticalBadge(
                        icon = R.drawable.ic_error_badge,
                        text = stringResource(R.string.section_required),
                        modifier = Modifier.testTag(
                            stringResource(
                                R.string.vehicle_error_test_tag_required
                            )
                        )
                    )

                    false -> NeutralBadge(
                        text = stringResource(R.string.section_required),
                        modifier = Modifier.testTag(
                            stringResource(
                                R.string.vehicle_neutral_test_tag_required
                            )
                        )
                    )
                }
            }
        }

        Text(
            text = stringResource(R.string.msg_account_details_signout_body),
            color = AppTheme3.colors.textSecondary,
            style = AppTheme3.typography.body_m,
        )

        // Styled as a link but has no click handler of its own; taps reach the column's clickable.
        Text(
            text = stringResource(R.string.action_signIn),
            color = AppTheme3.colors.textLink,
            style = AppTheme3.typography.body_m_link,
        )
    }
}

/**
 * Account Section Preview
 */
@Preview(showBackground = true)
@Composable
fun AccountSectionPreview() {

    val ui: AccountSectionUI = AccountSectionUI()

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AccountSection(ui = ui)
    }
}
