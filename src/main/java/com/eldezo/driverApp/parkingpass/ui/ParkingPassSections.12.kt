package com.eldezo.driverApp.parkingpass.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.eldezo.driverApp.baseapp.compose.components.CustomOutlinedButton
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.parkingpass.R
import com.eldezo.driverApp.parkingpass.model.ApplyCouponUI

/**
 * Row with two equal halves: the left slot shows either the validation state or the transfer
 * action, and the right slot always shows the directions button. The two default no-op callbacks
 * let previews render without wiring handlers.
 */
@Composable
fun TransferAndDirectionsSection(
    transferAvailable: Boolean?,
    onGetDirectionsClick: () -> Unit = {},
    onTransferClick: () -> Unit = {},
    applyCouponUi: ApplyCouponUI? = null
) {
    // The test tag is read from a string resource, so UI tests must look up the same resource to
    // find this section.
    Row(
        modifier = Modifier
            .background(color = AppTheme3.colors.background)
            .fillMaxWidth()
            .padding(16.dp)
            .testTag(stringResource(id = R.string.transfer_direction_section_tag)),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both boxes use weight 0.5f so each half gets the same width regardless of which content
        // the left half holds.
        Box(
            modifier = Modifier.weight(0.5f),
            contentAlignment = Alignment.Center
        ) {
            // A non-null applyCouponUi takes priority over transfer: when it is present, the
            // transfer button and the unavailable message are never shown, whatever
            // transferAvailable is.
            if (applyCouponUi != null) {
                if (applyCouponUi.hasCouponApplied) {
                    Row(
                        modifier = Modifier.wrapContentHeight(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The icon is decorative, so contentDescription is null and the following
                        // text carries the meaning for accessibility.
                        Icon(
                            imageVector = Icons.Default.CheckCircle,
                            contentDescription = null,
                            modifier = Modifier
                                .size(20.dp)
                                .padding(end = 4.dp),
                            tint = AppTheme3.colors.successIcon
                        )
                        Text(
                            text = stringResource(id = R.string.action_validation_applied),
                            color = AppTheme3.colors.successText,
                            textAlign = TextAlign.Center,
                            style = AppTheme3.typography.body_m
                        )
                    }
                } else {
                    // Tapping passes true to onShowScannerClick; the coupon-applied branch above
                    // has no button, so the scanner can only be requested while no coupon is
                    // applied.
                    CustomOutlinedButton(
                        icon = R.drawable.ic_scan_icon,
                        text = R.string.actioh_apply_validation,
                        textStyle = AppTheme3.typography.label_s.copy(
                            color = AppTheme3.colors.textPrimary
                        ),
                        onClick = { applyCouponUi.onShowScannerClick(true) }
                    )
                }
            } else {
                // transferAvailable is nullable, so null is treated like false and shows the
                // unavailable message instead of the button.
                if (transferAvailable == true) {
                    CustomOutlinedButton(
                        icon = R.drawable.ic_transfer,
                        text = R.string.action_transferPass,
                        textStyle = AppTheme3.typography.label_s.copy(
                            color = AppTheme3.colors.textPrimary
                        ),
                        onClick = onTransferClick
                    )
                } else {
                    Text(
                        modifier = Modifier.wrapContentHeight(),
                        text = stringResource(id = R.string.msg_transferUnavailable),
                        color = AppTheme3.colors.textSecondary,
                        textAlign = TextAlign.Center,
                        style = AppTheme3.typography.body_m
                    )
                }
            }
        }
        Box(
            modifier = Modifier.weight(0.5f),
            contentAlignment = Alignment.Center
        ) {
            CustomOutlinedButton(
                icon = R.drawable.ic_directions_18dp,
                text = R.string.action_getGpsDirections,
                textStyle = AppTheme3.typography.label_s.copy(
                    color = AppTheme3.colors.textPrimary
                ),
                onClick = onGetDirectionsClick
            )
        }
    }
}

/**
 * Neither preview passes applyCouponUi, so they cover only the transfer branches.
 */
@Composable
@Preview
private fun TransferAvailableAndDirectionSectionPreview() {
    AppTheme3 {
        TransferAndDirectionsSection(transferAvailable = true)
    }
}

@Composable
@Preview
private fun TransferUnavailableAndDirectionSectionPreview() {
    AppTheme3 {
        TransferAndDirectionsSection(transferAvailable = false)
    }
}
