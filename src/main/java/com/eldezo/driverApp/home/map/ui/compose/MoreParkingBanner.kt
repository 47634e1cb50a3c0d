/*
 * Shows a small rounded card with a "more parking available" title at the start and a "see all"
 * text button at the end. The card passes button taps straight to the caller's onClick.
 */
package com.eldezo.driverApp.home.map.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.compose.components.CustomCard
import com.eldezo.driverApp.baseapp.compose.components.CustomTextButton
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

@Composable
fun MoreParkingBanner(modifier: Modifier = Modifier, onClick: () -> Unit = {}) {
    CustomCard(modifier, shape = RoundedCornerShape(4.dp)) {
        // SpaceBetween pushes the title to the start edge and the button to the end edge.
        // CenterVertically lines them up even though the text and the button differ in height.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                stringResource(R.string.title_more_parking_available),
                style = AppTheme3.typography.body_s_bold,
                textAlign = TextAlign.Start,
            )
            CustomTextButton(
                textRes = R.string.action_see_all,
                onClick = onClick,
            )
        }
    }
}

@Preview
@Composable
fun MoreParkingbannerPreview() {
    AppTheme3 {
    }
}
