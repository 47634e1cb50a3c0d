/*
 * Builds the account overview screen: a title, a stack of tappable rows made with AccountInfoRow,
 * and a delete-account prompt pinned to the bottom. AccountOverviewDisplay reads its texts from an
 * AccountOverviewState. Most row taps become NavController route strings. The phone row instead
 * calls the caller's onPhoneClick. Because the controller is nullable and called with ?., every
 * navigation tap does nothing when it is null, as in the three previews that cover a verified, an
 * unverified and a missing phone number.
 */
package com.eldezo.driverApp.profile.accountoverview.accountoverview

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.components.ClickableText
import com.eldezo.driverApp.baseapp.compose.components.SuccessBadge
import com.eldezo.driverApp.baseapp.compose.components.WarningBadge
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.baseapp.utils.toSpacedString

/**
 * Draws one full-width clickable row. The two optional slots are stacked in a column on the left
 * and an optional icon sits at the end. A slot left null is simply not emitted, so a row can show
 * just a label.
 */
@Composable
fun AccountInfoRow(
    modifier: Modifier = Modifier,
    leadingContent: (@Composable () -> Unit)? = null,
    trailingContent: (@Composable () -> Unit)? = null,
    @DrawableRes iconRes: Int? = R.drawable.ic_chevron_end, //chevron is displayed by default, null hides the icon
    onClick: () -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the column all width the icon does not use, which keeps the icon at the
        // row's end; without it the icon would follow the text directly.
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ){
            // Leading content is drawn above trailing content, not beside it, so "trailing" here
            // means the second line under the label.
            leadingContent?.invoke()
            trailingContent?.invoke()
        }
        // The icon is decorative (null description), so screen readers rely on the row's texts;
        // passing iconRes = null drops it entirely.
        iconRes?.let {
            Icon(
                painter = painterResource(it),
                contentDescription = null,
                tint = AppTheme3.colors.textSecondary
            )
        }
    }
}

/**
 * Renders the overview for one account. Phone taps go to onPhoneClick, which defaults to a no-op,
 * so the phone row does nothing unless a handler is passed.
 */
@Composable
fun AccountOverviewDisplay(
    modifier: Modifier = Modifier,
    account: AccountOverviewState,
    controller: NavController?,
    onPhoneClick: () -> Unit = {}
) {
    // spacedBy puts 16dp between children, and the title's own 8dp bottom padding makes the gap
    // below it 24dp.
    Column(modifier = modifier
        .fillMaxSize()
        .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.title_account_overview),
            modifier = Modifier.padding(bottom = 8.dp),
            color = AppTheme3.colors.textPrimary,
            style = AppTheme3.typography.title_l,
        )

        AccountInfoRow(
            leadingContent = { Text(
                text = stringResource(R.string.title_personal_information),
                color = AppTheme3.colors.textPrimary,
                style = AppTheme3.typography.body_m_bold)
            },
            trailingContent = {
                Text(
                    text = "${account.firstName} ${account.lastName}",
                    color = AppTheme3.colors.textPrimary,
                    style = AppTheme3.typography.body_m)},
            onClick = {controller?.navigate("NAME_PAGE")}
        )

        AccountInfoRow(
            leadingContent = { Text(
                text = stringResource(R.string.label_email),
                color = AppTheme3.colors.textPrimary,
                style = AppTheme3.typography.body_m_bold)},
            trailingContent = { Text(
                text = account.email.orEmpty(),
                color = AppTheme3.colors.textPrimary,
                style = AppTheme3.typography.body_m)},
            onClick = {controller?.navigate("EMAIL_PAGE")}
        )

        AccountInfoRow(
            leadingContent = { Text(
                text = stringResource(R.string.label_phone_number),
                color = AppTheme3.colors.textPrimary,
                style = AppTheme3.typography.body_m_bold)},
            trailingContent = { val a11yText = account.phoneNumber?.toSpacedString() ?: stringResource(R.string.action_add_now)
                Row(modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top) {
                        Text(
                            text = account.phoneNumber ?: stringResource(R.string.action_add_now),
                            modifier = Modifier
                                .padding(end = 8.dp)
                                .semantics(mergeDescendants = false) {
                                    contentDescription = a11yText
                                },
                            color = AppTheme3.colors.textPrimary,
                            style = AppTheme3.typography.body_m
                        )
                    // A badge appears only when a number exists, success if verified and warning
                    // otherwise; a missing number shows just the add-now text, whatever
                    // isPhoneVerified holds.
                    if (account.phoneNumber!=null) {
                        if (account.isPhoneVerified) {
                            SuccessBadge(text = stringResource(R.string.msg_verified))
                        } else {
                            WarningBadge(text = stringResource(R.string.msg_unverified))
                        } 
                    }
                }
            },
            onClick = onPhoneClick
        )

        // Password and communication rows have no second line, only a label and the default
        // chevron.
        AccountInfoRow(
            leadingContent = { Text(
                text = stringResource(R.string.label_password),
                color = AppTheme3.colors.textPrimary,
                style = AppTheme3.typography.body_m_bold)},
            onClick = { controller?.navigate("PASSWORD_PAGE")}
        )

        AccountInfoRow(
            leadingContent = { Text(
                text = stringResource(R.string.label_email_communication),
                color = AppTheme3.colors.textPrimary,
                style = AppTheme3.typography.body_m_bold)},
            onClick = {controller?.navigate("COMMUNICATION_PAGE")}
        )

        // Log out swaps the chevron for ic_logout, uses the larger bold style, and navigates to
        // the "SIGN_OUT" route like any other screen.
        AccountInfoRow(
            leadingContent = { Text(
                text = stringResource(R.string.action_log_out),
                color = AppTheme3.colors.textPrimary,
                style = AppTheme3.typography.body_l_bold)},
            iconRes = R.drawable.ic_logout,
            onClick = {controller?.navigate("SIGN_OUT")}
        )

        // Inside a fillMaxSize column, this weighted spacer absorbs the leftover height and pushes
        // the delete prompt to the bottom edge.
        Spacer(modifier = Modifier.weight(1f))

        // Both strings are joined with a space so the merged row is read as one phrase.
        val a11yText = stringResource(R.string.msg_delete_account) + " " + stringResource(R.string.msg_tap_here)
        Row(modifier = Modifier
            .semantics(mergeDescendants = true) {
                contentDescription = a11yText
            },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top) {
            Text(
                text = stringResource(R.string.msg_delete_account),
                modifier = Modifier.clearAndSetSemantics {},//the row provides the combined accessibility text
                color = AppTheme3.colors.textPrimary,
                style = AppTheme3.typography.body_l
            )
            // Only this second text is the tap target for deletion; the leading sentence is not
            // clickable.
            ClickableText(content = stringResource(R.string.msg_tap_here),
            style = AppTheme3.typography.body_l_bold,
            color = AppTheme3.colors.textPrimary,
            onClick = { controller?.navigate("DELETE_ACCOUNT") })
        }
    }
}

/**
 * Verified case: the number gets a success badge.
 */
@Preview(showBackground = true)
@Composable
fun AccountOverviewDisplayVerifiedPreview() {
    AppTheme3{
        AccountOverviewDisplay(
            account = AccountOverviewState(
                firstName = "John",
                lastName = "Doe",
                email = "joedoe@example.com",
                phoneNumber = "+11234567890",
                isPhoneVerified = true
            ),
            controller = null
        )
    }
}

/**
 * Unverified case: the same layout with a warning badge.
 */
@Preview(showBackground = true)
@Composable
fun AccountOverviewDisplayUnverifiedPreview() {
    AppTheme3{
        AccountOverviewDisplay(
            account = AccountOverviewState(
                firstName = "John",
                lastName = "Doe",
                email = "joedoe@example.com",
                phoneNumber = "+1123456789",
                isPhoneVerified = false
            ),
            controller = null
        )
    }
}

/**
 * No-phone case: the row shows the add-now text and no badge, even though isPhoneVerified is
 * false.
 */
@Preview(showBackground = true)
@Composable
fun AccountOverviewDisplayNoPhonePreview() {
    AppTheme3{
        AccountOverviewDisplay(
            account = AccountOverviewState(
                firstName = "John",
                lastName = "Doe",
                email = "joedoe@example.com",
                phoneNumber = null,
                isPhoneVerified = false
            ),
            controller = null
        )
    }
}
