/*
 * Holds the state of the recommendations sheet: whether it is shown, location entries each paired
 * with a string, and street busyness.
 */
package com.eldezo.driverApp.home.recommendations.locationcard.ui

import androidx.compose.runtime.Stable
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.common.collect.ImmutableList
import kotlin.Pair

/**
 * recommendationState holds a BottomSheetBehavior state constant and starts collapsed.
 */
@Stable
data class RecommendationsModel(

    val showRecommendations: Boolean = false,
    val recommendationState: Int = BottomSheetBehavior.STATE_COLLAPSED,
    val locationListPair: ImmutableList<Pair<LocationUiModel, String>> = ImmutableList.of(),
    val streetParkingProbability: ParkingProbability? = null,

)
