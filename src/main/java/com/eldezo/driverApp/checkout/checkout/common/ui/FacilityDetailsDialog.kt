/*
 * Draws FacilityDetailsUI as one scrollable column. FacilityDetailsDialogScreen decides which
 * parts appear and where the separators go. The three sections below draw their own titled blocks
 * with the same 16dp side padding. Nothing is held here beyond the scroll position: everything
 * comes from the data passed in, and the only outgoing call is onClick.
 */
package com.eldezo.driverApp.checkout.checkout.common.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.eldezo.driverApp.baseapp.compose.components.AirportSection
import com.eldezo.driverApp.baseapp.compose.components.CustomCenteredTopAppBar
import com.eldezo.driverApp.baseapp.compose.components.HeaderInformationSection
import com.eldezo.driverApp.baseapp.compose.components.RatingComponent
import com.eldezo.driverApp.baseapp.compose.components.SectionSeparator
import com.eldezo.driverApp.baseapp.compose.components.WhatYouShouldKnowSection
import com.eldezo.driverApp.baseapp.compose.models.Amenity
import com.eldezo.driverApp.baseapp.compose.models.FacilityDetailsUI
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.checkout.R

/**
 * Full-screen facility details opened from the header: the location header, amenities, hours,
 * rating and description, what to know before going, and the airport shuttle details when present.
 * Closing calls onClick(false), the header's facility details handler, so the dialog is hidden.
 */
@Composable
fun FacilityDetailsDialogScreen(
    data: FacilityDetailsUI,
    onClick: (Boolean) -> Unit = {},
) {
    // Filling the screen with the theme's surface colour keeps whatever lies beneath from showing
    // through.
    Surface(modifier = Modifier.fillMaxSize(), color = AppTheme3.colors.surface) {
        // navigationBarsPadding keeps the last part clear of the navigation bar, and the
        // remembered scroll state keeps the position across recompositions. The 16dp spacing
        // applies between every child, separators included.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .navigationBarsPadding()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // The close icon is the only way out shown here. With the default onClick, which does
            // nothing, the screen cannot be closed.
            CustomCenteredTopAppBar(
                titleRes = R.string.action_facilityDetails,
                iconRes = R.drawable.ic_close,
                iconContentDescription = stringResource(R.string.action_close),
                onNavigationClick = { onClick(false) },
            )
            // Parts above the always-shown About section put their separator after them, and parts
            // below put it before, so there is never a leading, trailing or doubled separator. For
            // example, with no header, amenities or hours, About is the first part and has no
            // separator above it.
            data.headerInformationUI?.let {
                HeaderInformationSection(
                    modifier = Modifier.padding(horizontal = 16.dp),
                    ui = it,
                    hideFacilityDetails = true,
                )
                SectionSeparator()
            }
            // An empty list hides the title as well.
            if (data.amenities.isNotEmpty()) {
                AmenitiesSection(amenities = data.amenities)
                SectionSeparator()
            }
            data.hoursOfOperation?.let {
                HoursOfOperationSection(hoursOfOperation = it)
                SectionSeparator()
            }
            // Always drawn, even when rating, count and description are all null; then only the
            // title and a RatingComponent given nulls remain.
            AboutThisFacilitySection(
                rating = data.rating,
                reviewCount = data.totalRatings,
                description = data.description
            )
            // Null and blank text are both skipped, along with the separator before it.
            if (!data.knowBeforeYouGo.isNullOrBlank()) {
                SectionSeparator()
                WhatYouShouldKnowSection(
                    disclaimer = data.knowBeforeYouGo ?: "",
                    titleRes = R.string.title_knowBeforeYouGo
                )
            }
            data.airportUI?.let {
                SectionSeparator()
                AirportSection(ui = it)
            }
        }
    }
}

/** Each amenity on its own row, icon then label, under the Amenities title. */
@Composable
fun AmenitiesSection(amenities: List<Amenity>) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        Text(text = stringResource(R.string.title_amenities), style = AppTheme3.typography.title_m)
        // Rows follow the list's order, and a duplicate entry shows twice.
        amenities.forEach { amenity ->
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // The icon has no content description, so accessibility services read only the
                // label next to it.
                Icon(
                    painter = painterResource(amenity.iconRes),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = AppTheme3.colors.textPrimary
                )
                Text(text = stringResource(amenity.stringRes), style = AppTheme3.typography.body_m)
            }
        }
    }
}

/** The hours are free text from the location and are shown as given. */
@Composable
fun HoursOfOperationSection(hoursOfOperation: String) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(text = stringResource(R.string.title_hoursOfOperation), style = AppTheme3.typography.title_m)
        // Drawn as one Text in the secondary colour, with no parsing or splitting.
        Text(text = hoursOfOperation, style = AppTheme3.typography.body_m, color = AppTheme3.colors.textSecondary)
    }
}

/** Rating and review count, then the location's description when it has one. */
@Composable
fun AboutThisFacilitySection(rating: Float?, reviewCount: Int?, description: String?) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(text = stringResource(R.string.title_aboutThisFacility), style = AppTheme3.typography.title_m)
        // Float.toString turns 4.5f into "4.5" and 4f into "4.0"; a null rating or count is passed
        // on as null.
        RatingComponent(rating = rating?.toString(), reviews = reviewCount?.toString())
        // Blank descriptions are skipped like null ones.
        if (!description.isNullOrBlank()) {
            Text(text = description, style = AppTheme3.typography.body_m, color = AppTheme3.colors.textSecondary)
        }
    }
}
