/*
 * Builds the Compose UI for an active parking session and its promo code area, driven entirely by
 * the passed-in model, banner state and promo string. ActiveSessionSection stacks a card with the
 * parking ID, an optional QR code, a duration timer and an estimate button, then an offline banner
 * when offline, then a row with the current total. PromoCodeSection shows either a prompt link or,
 * through ShowPromoCode, the applied code with a discount note, and both call the same onPromoCode
 * callback. The only state kept is a remembered accessibility string for the parking ID.
 */
package com.eldezo.driverApp.frictionfree.sod.active.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.eldezo.driverApp.baseapp.compose.components.CustomCard
import com.eldezo.driverApp.baseapp.compose.components.CustomTextButton
import com.eldezo.driverApp.baseapp.compose.components.OfflineBanner
import com.eldezo.driverApp.baseapp.compose.components.QRScanCodeViewer
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.core.model.BannerState
import com.eldezo.driverApp.frictionfree.R
import com.eldezo.driverApp.frictionfree.sod.active.uimodel.ActiveSessionSection
import com.eldezo.driverApp.frictionfree.ui.compose.TimerSection

@Composable
internal fun ActiveSessionSection(
    model: ActiveSessionSection,
    bannerState: BannerState
) {
    // The title is read once here so it can be baked into the remembered description below, which
    // is recomputed only when parkingId changes; for parkingId 123 the description becomes the
    // title followed by "1 2 3".
    val parkingId = stringResource(R.string.parking_id_title)
    // Parking ID with its characters separated by spaces, used as the accessibility description
    val contentDescriptionParkingId = remember(model.parkingId) {
        "$parkingId " + model.parkingId.toString().toCharArray().joinToString(" ")
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The card groups the identification and timing content, centered, with 8dp between items.
        CustomCard(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 16.dp,
                    vertical = 16.dp
                ),
            shape = RoundedCornerShape(size = 6.dp),
            elevation = 8.dp
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The visible text reads "title: id", while the semantics override makes screen
                // readers use the spaced-out description, so digits are announced one by one
                // instead of as a single number.
                Text(
                    text = "${stringResource(R.string.parking_id_title)}: ${model.parkingId}",
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .semantics {
                            contentDescription = contentDescriptionParkingId
                        },
                    color = AppTheme3.colors.textPrimary,
                    style = AppTheme3.typography.body_l_bold
                )
                // The QR code is drawn only when a token exists. Its description reuses the spaced
                // parking ID prefixed with "QR", and its test tag comes from a string resource.
                model.token?.let { token ->
                    QRScanCodeViewer(
                        content = token,
                        contentDescription = "QR $contentDescriptionParkingId",
                        modifier = Modifier.testTag(stringResource(R.string.test_tag_qr))
                    )
                }
                Text(
                    text = stringResource(R.string.title_currentDuration),
                    color = AppTheme3.colors.textPrimary,
                    style = AppTheme3.typography.body_l_bold
                )
                // TimerSection receives the session start time in epoch milliseconds.
                TimerSection(model.startEpochMilli)
                // The 48dp minimum height keeps the button a usable touch target, and the click
                // handler comes straight from the model.
                CustomTextButton(
                    modifier = Modifier.defaultMinSize(minHeight = 48.dp),
                    textRes = R.string.action_estimateMyTotal,
                    iconRes = R.drawable.ic_estimate_total,
                    onClick = model.onEstimateTotalClick
                )
            }


        }

        // The banner sits between the card and the totals row and appears only while the banner
        // state reports offline.
        if (bannerState.isOffline) {
            OfflineBanner()
        }

        // SpaceBetween pushes the two label lines to the left edge and the amount to the right
        // edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 16.dp,
                    vertical = 16.dp
                ),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.title_currentTotal),
                    color = AppTheme3.colors.textPrimary,
                    style = AppTheme3.typography.body_l_bold
                )
                Text(
                    text = stringResource(R.string.msg_beforePromoCodesAndCredits),
                    color = AppTheme3.colors.textPrimary,
                    style = AppTheme3.typography.body_m
                )
            }
            // The total is shown as an already formatted string; when it is null the amount is
            // left out but both labels still render.
            model.total?.let { total ->
                Text(
                    text = total,
                    color = AppTheme3.colors.textPrimary,
                    style = AppTheme3.typography.body_m_bold
                )
            }
        }
    }
}

/**
 * Preview of the empty case: a null ID and total, so no amount is shown, with the banner hidden.
 */
@Composable
@Preview
private fun ActiveSessionSectionPreview() {
    AppTheme3 {
        ActiveSessionSection(
            ActiveSessionSection(
                parkingId = null,
                total = null,
                startEpochMilli = 0L,
                onEstimateTotalClick = {}
            ),
            BannerState(isOffline = false)
        )
    }
}

/**
 * The default padding is applied to the inner Column, not the outer Box, so a caller passing its
 * own modifier replaces that padding. The white full-width background stays either way.
 */
@Composable
fun PromoCodeSection(
    modifier: Modifier = Modifier.padding(
        horizontal = 16.dp,
        vertical = 16.dp
    ),
    onPromoCode: () -> Unit = {},
    promoTextValue: String?
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color.White),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // Both null and an empty string show the prompt link; any other value, including
            // whitespace, goes to ShowPromoCode.
            if (promoTextValue.isNullOrEmpty()) {
                Text(
                    text = stringResource(R.string.action_enterPromoCodeOrValidate),
                    modifier = Modifier.clickable(onClick = onPromoCode),
                    style = AppTheme3.typography.body_l_link
                )
            } else {
                ShowPromoCode(onPromoCode, promoTextValue)
            }
        }
    }
}

/**
 * Emits a Row and a Text without its own container, so they stack inside the caller's Column.
 */
@Composable
private fun ShowPromoCode(
    onPromoCode: () -> Unit = {}, promoTextValue: String
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = stringResource(R.string.title_promo),
            style = AppTheme3.typography.body_m
        )
        // Tapping the code calls the same onPromoCode as the prompt link, and the 48dp minimum
        // height keeps the tap area usable.
        Text(
            text = promoTextValue,
            modifier = Modifier
                .defaultMinSize(minHeight = 48.dp)
                .clickable(onClick = onPromoCode),
            style = AppTheme3.typography.body_m_link
        )
    }
    Text(
        text = stringResource(R.string.msg_discountAppliedAtCheckout),
        style = AppTheme3.typography.body_s
    )
}
