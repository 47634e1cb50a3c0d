/*
 * Renders the parking recommendation content of the map's bottom sheet in Compose and picks a
 * layout from the sheet's BottomSheetBehavior state. LocationRecommendationDrawer collects two
 * view-model flows. The position flow chooses between nothing, a half-expanded two-card preview
 * and a full list under the search bar. The display flow supplies the RecommendationsModel and the
 * search input. Every layout builds a LocationCard for each (location, walking time) pair, and
 * taps go back to recommendationLocationClicked with the location, the walking time and an index.
 */
package com.eldezo.driverApp.home.recommendations.locationcard.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.common.collect.ImmutableList
import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.compose.components.CustomCard
import com.eldezo.driverApp.baseapp.compose.components.CustomSecondaryButton
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.core.util.Money
import com.eldezo.driverApp.home.map.MapViewModelContract
import com.eldezo.driverApp.home.map.models.SearchInput
import com.eldezo.driverApp.home.map.ui.compose.MapSearchBar

/**
 * Full-sheet layout with the search bar stacked above the complete card list. systemBarsPadding
 * keeps both clear of the status and navigation bars.
 */
@Composable
private fun ExpandedRecommendationDrawer(
    model: RecommendationsModel,
    locationClicked: (LocationUiModel, String, Int) -> Unit,
    searchInput: SearchInput
) {

    Column(
        modifier = Modifier.systemBarsPadding()
    ) {
        MapSearchBar(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 8.dp), searchInput
        )
        // Cards here always forward taps. The banner at the top of the list depends only on
        // whether a probability is present.
        LocationCardList(
            locations = model.locationListPair,
            probability = model.streetParkingProbability,
            onLocationClick = locationClicked,
            clickable = true
        )
    }
}

/**
 * clickable defaults to false, so card taps are ignored unless the caller passes true, as
 * LocationRecommendationDrawer does. The banner sits outside the LazyColumn, so it does not scroll
 * with the cards.
 */
@Composable
private fun HalfExpandedRecommendationDrawer(
    model: RecommendationsModel,
    locationClicked: (LocationUiModel, String, Int) -> Unit,
    clickable: Boolean = false
) {
    Column(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxSize()
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // With a null probability the centered row stays empty but still takes its place above
            // the 16dp spacer.
            model.streetParkingProbability?.let {
                StreetParkingBanner(it)
            }
        }
        Spacer(modifier = Modifier.size(16.dp))
        // The on-site button is shown only when a probability is present, so it appears together
        // with the banner. Tap indices come from itemsIndexed over the first two entries, so they
        // are 0 or 1 and match those entries' positions in the full list.
        LazyColumn(
            contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 76.dp, top = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Only the first two recommendations fit the half-expanded sheet
            itemsIndexed(model.locationListPair.take(2)) { index, location ->
                LocationCard(
                    location.first,
                    location.second,
                    { OnSiteButton(location.first, location.second, locationClicked) },
                    showExtraContent = model.streetParkingProbability != null,
                    enabled = clickable,
                    onClick = {
                        locationClicked(location.first, location.second, index)
                    }
                )
            }
        }
    }
}

/**
 * Wraps one LazyColumn in a CustomCard: a header item with the optional banner, one card per pair,
 * then the RecommendationInfo footer. The index passed to onLocationClick is the pair's position
 * in locations; the header item is not counted.
 */
@Composable
fun LocationCardList(
    locations: List<Pair<LocationUiModel, String>>,
    probability: ParkingProbability?,
    onLocationClick: (LocationUiModel, String, Int) -> Unit,
    clickable: Boolean
) {
    CustomCard {
        LazyColumn(
            contentPadding = PaddingValues(start = 16.dp, end = 16.dp, bottom = 76.dp, top = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // The header item is emitted even when probability is null, so the first card always
            // follows it with the 16dp item spacing.
            item {
                Spacer(modifier = Modifier.size(2.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center
                ) {
                    if (probability != null) {
                        StreetParkingBanner(probability)
                    }
                }
                Spacer(modifier = Modifier.size(2.dp))
            }
            // Unlike the half-expanded layout, every card here shows its on-site button whatever
            // the probability. A card tap reports the real index, while the button inside reports
            // 0.
            itemsIndexed(locations) { index, location ->
                LocationCard(
                    locationUiModel = location.first,
                    walkingTime = location.second,
                    extraContent = { OnSiteButton(location.first, location.second, onLocationClick) },
                    showExtraContent = true,
                    enabled = clickable,
                    onClick = {
                        onLocationClick(location.first, location.second, index)
                    }
                )
            }
            item {
                RecommendationInfo()
            }
        }
    }
}

/**
 * Shows the drive-up cost struck through only when it is non-null, non-zero and greater than the
 * bookable rate. A missing rate is compared as Money.from("USD"). The bookable rate follows in
 * bold. Example: drive-up 12.00 and bookable 8.00 give 12.00 struck through, then 8.00. With
 * drive-up 8.00 and bookable 12.00, only 12.00 shows.
 */
@Composable
private fun CostRow(
    model: LocationUiModel,
) {
    Row(
        horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top, content = {
            if (model.driveUpCost != null && model.driveUpCost.isGreaterThan(
                    model.bookableRate ?: Money.from("USD")
                )
            ) {
                if (!model.driveUpCost.isZero()) {
                    Text(
                        text = model.driveUpCost.format(),
                        style = AppTheme3.typography.body_l,
                        color = AppTheme3.colors.textPrimary,
                        textDecoration = TextDecoration.LineThrough
                    )
                }
            }
            Spacer(modifier = Modifier.size(8.dp))
            if (model.bookableRate == null || model.bookableRate.isZero()) {
                // A null or zero bookable rate prints a fixed 0.00 USD amount instead of the rate.
                Text(
                    text = Money
                        .from("USD", "0.00")
                        .format(),
                    style = AppTheme3.typography.body_l_bold,
                    color = AppTheme3.colors.textPrimary
                )
            } else {
                Text(
                    text = model.bookableRate.format(),
                    style = AppTheme3.typography.body_l_bold,
                    color = AppTheme3.colors.textPrimary
                )
            }
        })
}

/**
 * Amenity chip: the label padded by 8dp inside a 1dp light border with 4dp rounded corners.
 */
@Composable
private fun AmenityItem(amenity: String) {
    Box(
        modifier = Modifier.border(
            BorderStroke(1.dp, AppTheme3.colors.lightBorderColor),
            RoundedCornerShape(4.dp)
        )
    ) {
        Text(
            text = amenity,
            modifier = Modifier.padding(8.dp),
            style = AppTheme3.typography.body_m,
            color = AppTheme3.colors.textPrimary
        )
    }
}

/**
 * Defaults give a plain enabled card with 10dp elevation, no click action and no extra content.
 * The caller must also set showExtraContent for extraContent to be drawn.
 */
@Composable
fun LocationCard(
    locationUiModel: LocationUiModel,
    walkingTime: String,
    extraContent: @Composable () -> Unit = {},
    showExtraContent: Boolean = false,
    onClick: () -> Unit = {},
    enabled: Boolean = true,
    elevation: Dp = 10.dp,
) {

    // enabled is checked inside the click lambda, so a disabled card still gets a click handler
    // that just does nothing.
    CustomCard(
        shape = RoundedCornerShape(8.dp),
        elevation = elevation,
        onClick = { if(enabled){onClick()}},
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // weight(1f) gives the address all width left after CostRow, so the prices stay at
                // the row's end and long addresses wrap.
                Text(
                    text = locationUiModel.locationAddress,
                    style = AppTheme3.typography.body_l_bold,
                    color = AppTheme3.colors.textPrimary,
                    modifier = Modifier.weight(1f)
                )
                CostRow(locationUiModel)
            }
            Spacer(modifier = Modifier.size(4.dp))
            // A non-empty walking time is merged with the parking type through
            // msg_parkingTypePlusWalkTime. An empty string shows the parking type alone.
            if (walkingTime.isNotEmpty()) {
                Text(
                    stringResource(
                        R.string.msg_parkingTypePlusWalkTime,
                        locationUiModel.parkingType,
                        walkingTime
                    ),
                    style = AppTheme3.typography.body_m,
                    color = AppTheme3.colors.textPrimary
                )
            } else {
                Text(
                    locationUiModel.parkingType,
                    style = AppTheme3.typography.body_m,
                    color = AppTheme3.colors.textPrimary
                )
            }
            Spacer(modifier = Modifier.size(8.dp))
            // The caption row and its trailing 16dp spacer are added only when caption is
            // non-null.
            locationUiModel.caption?.let {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon is pulled to the row's top with a 2dp offset instead of the row's
                    // vertical centering, so it stays level with the first line of a long caption.
                    Image(
                        painter = painterResource(R.drawable.ic_info_v2),
                        contentDescription = stringResource(id = R.string.contentDesc_infoIcon),
                        modifier = Modifier
                            .align(Alignment.Top)
                            .padding(top = 2.dp)
                    )
                    Spacer(modifier = Modifier.size(8.dp))
                    Text(
                        text = it,
                        style = AppTheme3.typography.body_m,
                        color = AppTheme3.colors.textPrimary
                    )
                }
                Spacer(modifier = Modifier.size(16.dp))
            }
            // The amenities scroll horizontally when they overflow the card width. An empty list
            // draws no chips, but the row itself is still placed.
            LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                val amenities = locationUiModel.topLevelAmenities
                items(amenities) {
                    AmenityItem(it)
                }
            }
            // A passed extraContent is never invoked while showExtraContent is false.
            if (showExtraContent) {
                Spacer(modifier = Modifier.size(16.dp))
                extraContent()
            }
        }
    }
}

/**
 * Both flows are collected with collectAsStateWithLifecycle, so collection follows the lifecycle
 * and each new value recomposes. Any sheet state other than collapsed or half-expanded, such as
 * expanded, dragging or settling, falls to the expanded layout.
 */
@Composable
fun LocationRecommendationDrawer(viewModel: MapViewModelContract) {
    val recommendationPositionState by viewModel.recommendationsPositionState.collectAsStateWithLifecycle()
    val mapDisplayState by viewModel.mapDisplayState.collectAsStateWithLifecycle()

    when (recommendationPositionState.recommendationsState) {
        // Nothing is drawn while the sheet is collapsed
        BottomSheetBehavior.STATE_COLLAPSED -> {
        }
        // clickable is passed explicitly because the half-expanded layout defaults to ignoring
        // taps.
        BottomSheetBehavior.STATE_HALF_EXPANDED -> HalfExpandedRecommendationDrawer(
            model = mapDisplayState.recommendationsState,
            locationClicked = viewModel::recommendationLocationClicked,
            clickable = true
        )
        else -> ExpandedRecommendationDrawer(
            model = mapDisplayState.recommendationsState,
            viewModel::recommendationLocationClicked,
            searchInput = mapDisplayState.searchInput
        )
    }
}

/**
 * The label depends on isBookable: continue-to-book for bookable locations, location details
 * otherwise. The button always reports index 0 whichever card holds it. The no-op default lets
 * previews omit the callback.
 */
@Composable
private fun OnSiteButton(
    model: LocationUiModel,
    walkingTime: String,
    locationClicked: (LocationUiModel, String, Int) -> Unit = { _, _, _ -> }
) {
    val textId = if (model.isBookable) R.string.action_continueToBook else R.string.action_locationDetails
    CustomSecondaryButton(
        Modifier
            .fillMaxWidth()
            .height(50.dp),
        textId,
        onClick = { locationClicked(model, walkingTime, 0) }
    )
}

/**
 * Footer item at the end of the card list with a title and a description. The 54dp trailing spacer
 * adds room below the last text.
 */
@Composable
private fun RecommendationInfo() {
    Column {
        Text(
            text = stringResource(R.string.title_aboutRecommendations),
            style = AppTheme3.typography.body_m_bold,
            color = AppTheme3.colors.textPrimary
        )
        Spacer(modifier = Modifier.size(8.dp))
        Text(
            text = stringResource(R.string.msg_recommendation_description),
            style = AppTheme3.typography.body_m,
            color = AppTheme3.colors.textPrimary
        )
        Spacer(modifier = Modifier.size(54.dp))
    }
}

/**
 * Two copies of the sample location with walking times "1" and "2" under a VeryBusy banner. Every
 * card shows its button.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewExpandedLocationCard() {
    AppTheme3 {
        LocationCardList(
            locations = listOf(sampleLocationModel to "1", sampleLocationModel to "2"),
            probability = ParkingProbability.VeryBusy,
            onLocationClick = { _, _, _ -> },
            clickable = true
        )
    }
}

/**
 * Builds the model with ImmutableList.copyOf and passes clickable = true positionally. Both cards
 * use the garage parking type, and the VeryBusy probability makes their buttons appear.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewHalfExpandedLocationCard() {
    val recommendationTypes = ParkingType.GarageParking
    val locations = listOf(
        sampleLocationModel.copy(parkingType = recommendationTypes.type) to "1",
        sampleLocationModel.copy(parkingType = recommendationTypes.type) to "2"
    )
    AppTheme3 {
        HalfExpandedRecommendationDrawer(
            model = RecommendationsModel(
                locationListPair = ImmutableList.copyOf(locations),
                streetParkingProbability = ParkingProbability.VeryBusy
            ),
            locationClicked = { _, _: String, _: Int -> },
            true
        )
    }
}

/**
 * Because isBookable is false, the button would read location details, but showExtraContent keeps
 * its false default, so no button is drawn. The empty walking time shows the parking type alone.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewLocationCard() {
    val model = sampleLocationModel.copy(
        isBookable = false
    )
    AppTheme3 {
        LocationCard(
            locationUiModel = model, "", extraContent = { OnSiteButton(model, "4") }
        )
    }
}

/**
 * Sets showExtraContent so the on-site button appears, with the walking time "4" merged into the
 * parking-type line.
 */
@Preview(showBackground = true)
@Composable
private fun PreviewOnSiteLocationCard() {
    AppTheme3 {
        LocationCard(
            locationUiModel = sampleLocationModel,
            walkingTime = "4",
            extraContent = { OnSiteButton(sampleLocationModel, "4") },
            showExtraContent = true
        )
    }
}
