package com.eldezo.driverApp.parkingpass.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.eldezo.driverApp.baseapp.compose.components.CustomTextButton
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.parkingpass.model.ParkingPassHeader
import com.eldezo.driverApp.parkingpass.R

/**
 * Shows the facility header: an optional background image under a tinted column of location text.
 */
@Composable
private fun InfoHeaderSection(
    header: ParkingPassHeader,
    backgroundColor: Color = AppTheme3.colors.primary,
    textColor: Color = AppTheme3.colors.onPrimary,
) {
    Box(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(backgroundColor),
        contentAlignment = Alignment.TopStart
    ) {

        // An empty image URL skips the request entirely, leaving only the background color behind
        // the text.
        if (header.facilityColors.imageUrl.isNotEmpty()) {
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(header.facilityColors.imageUrl)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                contentScale = ContentScale.FillWidth
            )
        }

        // The translucent primary overlay sits above the image so the text stays readable over any
        // photo; it is drawn even when no image is shown, tinting the background color.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme3.colors.primary.copy(alpha = 0.4f))
                .padding(vertical = 20.dp)
                .semantics(mergeDescendants = true) { },
            Arrangement.spacedBy(8.dp, alignment = Alignment.Bottom),
            Alignment.CenterHorizontally
        ) {
            // Location name and operator are optional and leave no gap when null; the address is
            // always shown.
            header.locationName?.let {
                Text(
                    text = it,
                    color = textColor,
                    textAlign = TextAlign.Center,
                    style = AppTheme3.typography.body_s_bold
                )
            }
            Text(
                text = (header.address),
                textAlign = TextAlign.Center,
                style = AppTheme3.typography.body_s_bold.copy(color = textColor)
            )
            header.operatedBy?.let {
                Text(
                    text = (it),
                    textAlign = TextAlign.Center,
                    style = AppTheme3.typography.body_s_bold.copy(color = textColor)
                )
            }
        }
    }
}

@Composable
private fun LicensePlateSection(centered: Boolean, plate: Pair<Int?, String?>, onEditClick: () -> Unit = {}) {
    val vehicle =
        if (!plate.second.isNullOrEmpty()) {
            if (plate.first != null) {
                // A non-null resource id takes precedence over the plate text, but only when the
                // text itself is non-empty; an id with an empty or null text still falls through
                // to "No Vehicle".
                stringResource(R.string.msg_licensePlate) + " " + stringResource(plate.first!!)
            } else stringResource(R.string.msg_licensePlate) + " " + plate.second
        } else stringResource(R.string.msg_licensePlate) + " " + "No Vehicle"
    Row(
        modifier = Modifier,
        if (centered) Arrangement.Center else Arrangement.Start, verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            modifier = Modifier.testTag(stringResource(R.string.vehicle_edit_text_tag)),
            text = vehicle,
            textAlign = TextAlign.Right,
            style = AppTheme3.typography.title_m.copy(color = AppTheme3.colors.textPrimary)
        )
        Spacer(Modifier.padding(2.dp))
        // The edit button appears only in the centered layout, so onEditClick is ignored when
        // centered is false.
        if (centered) {
            CustomTextButton(
                modifier = Modifier.testTag(stringResource(R.string.edit_vehicle_button_tag)),
                textResId = R.string.action_edit,
                iconResId = R.drawable.ic_pencil_10dp,
                onClick = onEditClick
            )
        }
    }
}
