/*
 * Holds two RatingComponent previews: one using the default arguments, and one given a rating and
 * a review count as strings.
 */
package com.eldezo.driverApp.baseapp.compose.components

import androidx.compose.runtime.Composable

object RatingComponentSingletons {
    val previewRatingComponentEmpty = @Composable {
        RatingComponent()
    }

    val previewRatingComponent = @Composable {
        RatingComponent(
            rating = "3.7",
            reviews = "134",
        )
    }
}
