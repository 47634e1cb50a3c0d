/*
 * Supplies a grid item lambda that draws the amenities heading with bottom padding, plus Compose
 * previews of the facility details dialog and three of its sections. The previews build their
 * input from fixed sample values and never change state.
 */
package com.eldezo.driverApp.checkout.checkout.common.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.eldezo.driverApp.baseapp.compose.components.headerInformationUI
import com.eldezo.driverApp.baseapp.compose.models.FacilityDetailsUI
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.checkout.R

// Title item shown at the top of the amenities grid.
internal val amenitiesTitleItem: @Composable LazyGridItemScope.() -> Unit = {
    Text(
        modifier = Modifier.padding(bottom = 12.dp),
        text = stringResource(R.string.title_amenities),
        style = AppTheme3.typography.title_m,
    )
}

@Preview
@Composable
private fun facilityDetailsDialogPreview() {
    // Copies the shared header sample with showDetailsButton set to false, keeping every other
    // header field as in the sample.
    FacilityDetailsDialogScreen(
        FacilityDetailsUI(
            headerInformationUI = headerInformationUI.copy(showDetailsButton = false),
            amenities = facilityAmenities,
            hoursOfOperation = "Mon-Sun 24 hr",
            distance = 2.2f,
            timeToDrive = 134,
            aboutThisFacility = facilityDescription,
            knowBeforeYouGo = "Know this before you go"
        )
    )
}

@Preview
@Composable
private fun amenitiesSectionPreview() {
    // Uses the same amenities list as the full dialog preview, so both previews render matching
    // items.
    AmenitiesSection(amenities = facilityAmenities)
}

@Preview
@Composable
private fun hoursOfOperationPreview() {
    HoursOfOperationSection(hoursOfOperation = "today and tomorrow")
}

@Preview
@Composable
private fun aboutFacilityPreview() {
    AboutThisFacilitySection(rating = 4.7f, reviewCount = 127, description = facilityDescription)
}
