/*
 * Holds one composable preview lambda that stacks five RatingBar rows in a full-size white column,
 * aligned top-start, so several whole and fractional rating values can be compared together.
 */
package com.eldezo.driverApp.baseapp.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object RateBarSingletons {
    val previewRatingBars = @Composable {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // Every bar gets the same 20dp height, so only the rating value differs between rows:
            // whole values 4.0 and 5.0, and fractional ones 4.5, 4.2 and 4.8.
            RatingBar(rating = 4.0f, modifier = Modifier.height(20.dp))
            RatingBar(rating = 5.0f, modifier = Modifier.height(20.dp))
            RatingBar(rating = 4.5f, modifier = Modifier.height(20.dp))
            RatingBar(rating = 4.2f, modifier = Modifier.height(20.dp))
            RatingBar(rating = 4.8f, modifier = Modifier.height(20.dp))
        }
    }
}
