/*
 * Renders one location card per lazy-list index from a list of location and section pairs, with a
 * fixed 3 dp bottom padding. Clicking the card sends that pair's location, its section and the row
 * index to onLocationClick.
 */
package com.eldezo.driverApp.home.recommendations.locationcard.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

@Suppress("ktlint:standard:function-naming", "FunctionName")
internal class LocationCardListItemsIndexedItemContent(
    private val items: List<Pair<LocationUiModel, String>>,
    private val onLocationClick: (LocationUiModel, String, Int) -> Unit,
    private val isBottomSheetExpanded: Boolean
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // The click lambda below captures this pair and index, so it reports this row's own
        // position in items.
        val locationCard = items[index]
        LocationCard(
            locationUiModel = locationCard.first,
            fromSection = locationCard.second,
            parkingDetailMapClickLambda = {
                onLocationClick(
                    locationCard.first,
                    locationCard.second,
                    index
                )
            },
            isBottomSheetExpanded = isBottomSheetExpanded,
            bottomPadding = 3.dp
        )
    }
}
