/*
 * Pairs an integer recommendations state with a float offset, compared by value.
 */
package com.eldezo.driverApp.home.map.models

data class RecommendationsPositionState(
    val recommendationsState: Int,
    val recommendationsOffset: Float
)
