/*
 * Draws the overlay controls that sit on the map: a filter button, an optional street-parking
 * toggle, a current-location button or a permission warning, the on-street legend, a location
 * detail card and a more-parking banner, stacked top to bottom in that order and right-aligned.
 * Every visibility flag, count and click handler comes from the FabsState passed in, so the
 * composable keeps no decisions of its own. Clicks are forwarded to the state's callbacks, and the
 * caller changes the state to show or hide pieces. The legend and chip helpers only draw, and the
 * two previews render sample states.
 */
package com.eldezo.driverApp.home.map.ui.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.compose.components.Banner
import com.eldezo.driverApp.baseapp.compose.components.BannerType
import com.eldezo.driverApp.baseapp.compose.components.CustomCard
import com.eldezo.driverApp.baseapp.compose.components.CustomFab
import com.eldezo.driverApp.baseapp.compose.components.FabBadge
import com.eldezo.driverApp.baseapp.compose.components.FloatingActionButtonBadged
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.home.map.models.FabsState
import com.eldezo.driverApp.home.map.models.LocationCardDetail
import com.eldezo.driverApp.home.ui.state.LocationPermissionStatus

@Composable
fun MapControls(
    modifier: Modifier = Modifier,
    mapFabState: FabsState,
    fabPadding: Boolean,
    detail: LocationCardDetail?
) {
    // The first matching branch wins, so fabPadding overrides the rest. With fabPadding false and
    // isStreetParkingSelected true the bottom padding is 16dp. With both parking flags false as
    // well it is 0dp.
    val bannerPadding = when {
        fabPadding -> 100.dp
        mapFabState.isStreetParkingSelected || mapFabState.showMoreParkingBanner -> 16.dp
        else -> 0.dp
    }
    // The initial true is overwritten on the next line before anything reads it, so the legend's
    // visibility always matches mapFabState.isStreetParkingLegendVisible on every recomposition.
    val streetParkingLegendVisible = remember { mutableStateOf(true) }

    streetParkingLegendVisible.value = mapFabState.isStreetParkingLegendVisible

    Column(
        modifier = modifier
            .padding(horizontal = 16.dp)
            .padding(bottom = bannerPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {
        // Open little filter menu
        FloatingActionButtonBadged(
            fab = {
                CustomFab(
                    icon = R.drawable.ic_filter_18dp,
                    contentDescription = stringResource(R.string.open_filter_dialog),
                    onClick = { mapFabState.onFilterButtonClick() },
                )
            },
            badge = {
                mapFabState.filterCount?.let {
                    // A null filterCount and a count of 0 both show no badge. A count of 2 shows a
                    // badge reading "2".
                    if (it > 0) {
                        FabBadge {
                            Text(
                                text = it.toString(),
                                style = AppTheme3.typography.body_s_bold,
                                color = AppTheme3.colors.onSecondary
                            )
                        }
                    }
                }
            },
        )

        // The toggle is only composed when street parking is enabled. Its checkmark badge appears
        // only while the layer is selected, which the state reports through
        // isStreetParkingSelected.
        if (mapFabState.isStreetParkingEnabled)
            FloatingActionButtonBadged(
                fab = {
                    CustomFab(
                        icon = R.drawable.ic_street_layer_18dp,
                        contentDescription = stringResource(R.string.toggle_street_parking, 1),
                        onClick = { mapFabState.onStreetParkingClick() }
                    )
                },
                badge = {
                    if (mapFabState.isStreetParkingSelected)
                        FabBadge(icon = R.drawable.ic_filter_checkmark)
                }
            )

        // The location slot depends on permission. With permission it shows a button that
        // recentres on the user, and without it shows a tappable warning banner.
        when (mapFabState.locationPermission) {
            LocationPermissionStatus.HasPermission -> CustomFab(
                modifier = Modifier
                    .padding(8.dp)
                    .testTag(
                        stringResource(R.string.test_tag_map_control_location_permission_fab)
                    ),
                icon = R.drawable.ic_location_24dp,
                contentDescription = stringResource(R.string.msg_current_location),
                onClick = mapFabState.onUserLocationClick
            )

            // The banner has no close button, so it stays until locationPermission changes.
            // Tapping anywhere on it calls onLocationPermissionBannerClick.
            LocationPermissionStatus.NoPermission ->
                Banner(
                    modifier = Modifier
                        .testTag(
                            stringResource(R.string.test_tag_map_control_location_permission_banner)
                        )
                        .clickable { mapFabState.onLocationPermissionBannerClick() },
                    title = stringResource(R.string.msg_locationAccessDisabled),
                    body = null,
                    type = BannerType.WarningBanner,
                    showIcon = true,
                    showClose = false
                )
        }

        // Showing and hiding the legend is animated. The legend's own close button only calls
        // back, so it disappears only once the state's isStreetParkingLegendVisible turns false.
        AnimatedVisibility(
            visible = streetParkingLegendVisible.value
        ) {
            OnStreetLegend(mapFabState.onCloseStreetParkingLegend)
        }

        // The slide offsets are half the card's height, so a 200px card enters from 100px below
        // its final place and exits by the same distance.
        AnimatedVisibility(
            visible = detail != null,
            enter = slideInVertically { it / 2 },
            exit = slideOutVertically { it / 2 }
        ) {
            // The null check is needed because detail is a nullable parameter inside the lambda.
            // Once detail is null this content draws nothing.
            detail?.let { LocationDetailCardView(locationCardDetail = it) }
        }
        // The banner is the last child of the Column, so it sits lowest, below the detail card.
        if (mapFabState.showMoreParkingBanner) {
            MoreParkingBanner(
                onClick = { mapFabState.onMoreParkingClick() }
            )
        }
    }
}

/**
 * Shows a card with a title, three coloured chips for free, metered and prohibited parking, and a
 * close button. The close button only invokes the callback, and the card never hides itself.
 */
@Composable
fun OnStreetLegend(
    onCloseStreetParkingLegend: () -> Unit
) {
    CustomCard(modifier = Modifier.fillMaxWidth(), elevation = 8.dp) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // weight(1f) gives this column all the row width left over after the close button,
            // which keeps the button at the end of the card.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    modifier = Modifier
                        .padding(bottom = 8.dp),
                    text = stringResource(R.string.title_onstreetLegend),
                    color = AppTheme3.colors.primary,
                    style = AppTheme3.typography.body_m_bold
                )
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The chip paddings are split as end 4dp, both sides 4dp, then start 4dp,
                    // which gives an even 8dp gap between neighbours and no extra space at the
                    // outer edges.
                    ColoredChip(
                        modifier = Modifier.padding(end = 4.dp),
                        color = AppTheme3.colors.onStreetFree,
                        text = stringResource(R.string.title_free)
                    )
                    ColoredChip(
                        modifier = Modifier.padding(horizontal = 4.dp),
                        color = AppTheme3.colors.onStreetMetered,
                        text = stringResource(R.string.title_metered)
                    )
                    ColoredChip(
                        modifier = Modifier.padding(start = 4.dp),
                        color = AppTheme3.colors.onStreetProhibited,
                        text = stringResource(R.string.title_prohibited)
                    )
                }
            }
            IconButton(
                onClick = { onCloseStreetParkingLegend() },
                modifier = Modifier.padding(8.dp),
                content = { Icon(imageVector = Icons.Default.Close, contentDescription = null) }
            )
        }
    }
}

/**
 * Draws text on a pill-shaped coloured background. RoundedCornerShape(50) rounds each corner by 50
 * percent, so the short sides become full half-circles. The background is applied before the
 * padding, so the colour also covers the 4dp side padding.
 */
@Composable
private fun ColoredChip(
    modifier: Modifier = Modifier,
    color: Color,
    text: String
) {
    Text(
        style = AppTheme3.typography.body_s,
        color = AppTheme3.colors.onSecondary,
        text = text,
        modifier = modifier
            .background(color, RoundedCornerShape(50))
            .padding(horizontal = 4.dp)
    )
}

/**
 * Shows every optional control at once: a filter badge reading 2, the street toggle with its
 * checkmark, the legend and the more-parking banner. detail is null, so there is no card, and with
 * fabPadding false the selected layer gives 16dp bottom padding.
 */
@Preview
@Composable
fun MapFabsPreview() {
    val state2 = FabsState(
        filterCount = 2,
        isStreetParkingEnabled = true,
        isStreetParkingSelected = true,
        isStreetParkingLegendVisible = true,
        showMoreParkingBanner = true)

    AppTheme3 {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            MapControls(
                Modifier.align(Alignment.BottomEnd),
                state2,
                false,
                null,
                )
        }
    }
}

@Preview
@Composable
fun MapFabsNoStreetParkingPreview() {
    // Street parking is disabled and the legend is hidden, so only the filter button, the location
    // slot and the more-parking banner appear. showMoreParkingBanner still gives 16dp bottom
    // padding.
    val state3 = FabsState(
        filterCount = 2,
        isStreetParkingEnabled = false,
        isStreetParkingSelected = false,
        isStreetParkingLegendVisible = false,
        showMoreParkingBanner = true,
    )

    AppTheme3 {
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            MapControls(
                modifier = Modifier.align(Alignment.BottomEnd),
                mapFabState = state3,
                fabPadding = false,
                detail = null
                 )
        }
    }
}
