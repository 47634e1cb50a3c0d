package com.eldezo.driverApp.parkingpass.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.parkingpass.R
import com.eldezo.driverApp.parkingpass.model.TimeItem
import com.eldezo.driverApp.parkingpass.model.TimeObject
import timber.log.Timber

/**
 * Lays out entry and exit times side by side in two columns of equal spacing; shouldBlur is passed
 * unchanged to both TimeObjectView calls.
 */
@Composable
internal fun TimeViewItem(
    modifier: Modifier = Modifier,
    list: List<TimeItem> = emptyList(),
    shouldBlur: Boolean? = false
) {
    // The caller's modifier is chained after fillMaxWidth, so callers can add padding or tags but
    // the box still spans the full width.
    Box(modifier = Modifier.fillMaxWidth().then(modifier), contentAlignment = Alignment.TopStart) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceAround,
            verticalAlignment = Alignment.Top,
        ) {
            // Entry column, merged into a single accessibility node
            Column(
                verticalArrangement = Arrangement.Top,
                modifier = Modifier.semantics(true) {},
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // list[0] is read with no size check, so a list with fewer than two items
                // (including the empty default) throws IndexOutOfBoundsException on first
                // composition; index 0 is always the entry item.
                list[0].descriptor?.let {
                    // The label is shown only when the item carries a descriptor resource; without
                    // one the column holds just the time view.
                    Text(
                        text = stringResource(it),
                        style = AppTheme3.typography.body_m,
                        color = AppTheme3.colors.textPrimary,
                        textAlign = TextAlign.Center,
                        modifier = Modifier,
                        overflow = TextOverflow.Visible,
                        maxLines = 3,
                    )
                }
                // The test tag text comes from a string resource, so UI tests must look it up by
                // the same resource id.
                TimeObjectView(
                    Modifier.testTag(stringResource(id = R.string.entry_time_item_tag)),
                    list[0].timeObject,
                    shouldBlur
                )
            }

            // Exit column, merged into a single accessibility node
            Column(
                verticalArrangement = Arrangement.Top,
                modifier = Modifier.semantics(true) {},
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Index 1 is always the exit item; any items past the second are never shown.
                list[1].descriptor?.let {
                    Text(
                        text = stringResource(it),
                        style = AppTheme3.typography.body_m,
                        color = AppTheme3.colors.textPrimary,
                        textAlign = TextAlign.Center,
                        modifier = Modifier,
                        overflow = TextOverflow.Visible,
                        maxLines = 3,
                    )
                }
                TimeObjectView(
                    Modifier.testTag(stringResource(id = R.string.exit_time_item_tag)),
                    list[1].timeObject,
                    shouldBlur
                )
            }
        }
    }
}

@OptIn(ExperimentalTextApi::class)
@Preview(showBackground = true)
@Composable
private fun TransferAndDirectionSectionApplyCouponPreview() {
    AppTheme3 {
        // The preview keeps its own toggle so an interactive preview can switch between the
        // success view and the scan-result view.
        var couponApplied by remember { mutableStateOf(true) }
        if (couponApplied) {
            CouponScannedSuccessResultView(
                couponName = "Coupon Name",
                applyCloseListener = { couponApplied = false }
            )
        } else {
            CouponScannedResultView(
                onApplyClicked = { couponApplied = true },
                onScanAnotherCouponClicked = {
                    couponApplied = true
                    Timber.d("Scan another Vendor Code Click")
                },
                onVendorCodeClicked = { _, isLongPress ->
                    couponApplied = true
                    Timber.i("ParkingPass Vendor Code Clicked")
                },
            )
        }
    }
}

@OptIn(ExperimentalTextApi::class)
@Preview(showBackground = true)
@Composable
private fun TransferAndDirectionSectionCouponAppliedPreview() {
    AppTheme3 {
        // Shows the failed-coupon state by itself; its callbacks only log.
        CouponAppliedFailedResultView(
            onVendorCodeClicked = { _, isLongPress ->
                Timber.i("ParkingPass Vendor Code Clicked")
            },
            scanAnotherCouponListener = {
                Timber.d("Scan another Vendor Code Click")
            }
        )
    }
}
