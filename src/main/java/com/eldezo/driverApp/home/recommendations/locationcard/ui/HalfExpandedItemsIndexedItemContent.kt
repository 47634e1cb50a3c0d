package com.eldezo.driverApp.home.recommendations.locationcard.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/**
 * Draws one half-expanded location card per index with a fixed 3 dp bottom padding. The click
 * sends this row's location and section together with this row's index.
 */
@Suppress("ktlint:standard:function-naming", "FunctionName")
internal class HalfExpandedItemsIndexedItemContent(
    private val items: List<Pair<LocationUiModel, String>>,
    private val onLocationDetailClick: (LocationUiModel, String, Int) -> Unit,
    private val recommendationsList: RecommendationsModel,
    private val isBottomSheetExpanded: Boolean
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // An index outside items throws here, before any card is composed.
        val locationCard = items[index]
        LocationCard(
            locationUiModel = locationCard.first,
            fromSection = locationCard.second,
            isBottomSheetExpanded = isBottomSheetExpanded,
            parkingDetailMapClickLambda = {
                onLocationDetailClick(
                    locationCard.first,
                    locationCard.second,
                    index
                )
            },
            bottomPadding = 3.dp
        )
    }
}
