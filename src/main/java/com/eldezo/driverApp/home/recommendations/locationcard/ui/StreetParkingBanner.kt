/*
 * Draws a bordered street-parking banner whose icon and description vary with a ParkingProbability
 * value. StreetParkingBanner picks a drawable and string resource pair for each probability case
 * and hands them to the private StreetParking layout. That layout lays out the icon, a fixed
 * street-parking label and the case-specific description in one row. A preview stacks three
 * banners with 4dp gaps between them.
 */
package com.eldezo.driverApp.home.recommendations.locationcard.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.BorderStroke

import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

@Preview
@Composable
private fun PreviewStreetParkingType() {
    Column {
        StreetParkingBanner(ParkingProbability.LittleBusy)
        Spacer( Modifier.size(4.dp))
        StreetParkingBanner(ParkingProbability.NotVeryBusy)
        Spacer( Modifier.size(4.dp))
        StreetParkingBanner(ParkingProbability.NotVeryBusy)
    }
}

/**
 * Only the icon and description change between calls; the content description comes from one fixed
 * string, so every variant announces the same icon text to accessibility services.
 */
@Composable
private fun StreetParking(
    @DrawableRes resId: Int,
    @StringRes descriptionResId: Int) {
    // The 1dp border with 4dp rounded corners sits on the Box, and the padding sits on the inner
    // Row, so the content keeps 8dp horizontal and 4dp vertical clearance from the border.
    Box(
        modifier = Modifier.border(
            BorderStroke(1.dp, AppTheme3.colors.lightBorderColor),
            RoundedCornerShape(4.dp)
        )
    ) {
        Row(
            modifier = Modifier.padding(start = 8.dp, top = 4.dp, end = 8.dp, bottom = 4.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(resId),
                contentDescription = stringResource(R.string.contentDesc_streetParkingIcon)
            )
            // The wider 12dp gap separates the icon from the text, while the label and description
            // are joined by only 4dp so they read as one phrase.
            Spacer(modifier = Modifier.size(12.dp))
            Text(
                text = stringResource(R.string.msg_streetParking),
                color = AppTheme3.colors.textSecondary,
                style = AppTheme3.typography.body_m
            )

            Spacer(modifier = Modifier.size(4.dp))
            // The description uses the primary text colour, which sets it apart from the
            // secondary-coloured label before it.
            Text(
                text = stringResource(descriptionResId),
                color = AppTheme3.colors.textPrimary,
                style = AppTheme3.typography.body_m
            )
        }

    }
}

@Composable
fun StreetParkingBanner(probability: ParkingProbability) {
    // Each branch pairs a car icon with a busyness message, for example LittleBusy passes the blue
    // car icon and the usually-a-little-busy text.
    when (probability) {
        ParkingProbability.LittleBusy -> StreetParking(
            R.drawable.ic_street_blue_car,
            R.string.msg_usuallyALittleBusy
        )

        ParkingProbability.NotVeryBusy -> StreetParking(
            R.drawable.ic_street_green_car,
            R.string.msg_usuallyNotBusy
        )

        ParkingProbability.VeryBusy -> StreetParking(
            R.drawable.ic_street_red_car,
            R.string.msg_busierThanUsual
        )
    }

}
