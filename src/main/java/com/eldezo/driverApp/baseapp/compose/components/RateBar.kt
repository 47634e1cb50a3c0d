/*
 * Draws a row of star icons for a numeric rating. RatingBar turns the rating into a fill fraction
 * for each star, and RatingStar maps that fraction to a full, half or empty star by tinting the
 * same drawable.
 */
package com.eldezo.driverApp.baseapp.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

@Preview
@Composable
fun RateBarPreview() {
    AppTheme3(isDark = false) {

    }
}

@Composable
fun RatingBar(
    rating: Float,
    modifier: Modifier = Modifier,
    fullColor: Color = Color(255, 153, 0),
    emptyColor: Color = Color(232, 234, 236),
    count: Int = 5
) {
    Row(
        modifier = modifier.wrapContentSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Stars are numbered from 1, so star i stands for the part of the rating between i-1 and
        // i.
        for (i in 1..count) {
            // Fill fraction of the star at position i
            val value = when {
                rating > i -> 1f
                // For rating 3.5 and i = 4, 4 % 3.5 = 0.5, giving 3.5 - 3 = 0.5, a half star; at i
                // = 5 the remainder is 1.5, so it falls through to 0. A whole rating of 3 gives
                // star 3 the value 1 here, because 3 % 3 = 0.
                i.toFloat() % rating < 1 -> rating - (i - 1).toFloat()
                else -> 0f
            }
            // The value can be negative (rating 1.5, i = 3 gives 1.5 - 2 = -0.5), which RatingStar
            // draws as an empty star.
            RatingStar(rating = value, fullColor, emptyColor)
        }
    }
}

@Composable
fun RatingStar(
    rating: Float,
    fullColor: Color,
    emptyColor: Color
) {
    when {
        // Fractions are cut into three steps, and 0.7 or more draws a full star.
        rating.toDouble() >= 0.7 -> {
            Icon(
                painter = painterResource(id = R.drawable.rate_star_full),
                contentDescription = "",
                tint = fullColor
            )
        }
        // Both bounds are exclusive, so exactly 0.3 goes to the empty branch and exactly 0.7 to
        // the full one.
        rating.toDouble() > 0.3 && rating.toDouble() < 0.7 -> {
            // Half star: left half in the full color, right half in the empty color
            Box(contentAlignment = Alignment.TopStart) {
                Icon(
                    painter = painterResource(id = R.drawable.rate_star_full),
                    contentDescription = "",
                    tint = fullColor,
                    modifier = Modifier.drawWithContent {
                        // Only the right edge is set, so the top, left and bottom edges stay at
                        // the icon bounds and the left half remains.
                        clipRect(right = size.width / 2f) {
                            // The qualified receiver calls drawContent on the content draw scope,
                            // so the icon is drawn inside the clip.
                            this@drawWithContent.drawContent()
                        }
                    },
                )

                // The Box stacks this icon over the first one, so the two clipped halves join into
                // one star.
                Icon(
                    painter = painterResource(id = R.drawable.rate_star_full),
                    contentDescription = "",
                    tint = emptyColor,
                    modifier = Modifier.drawWithContent {
                        clipRect(
                            left = size.width / 2f,
                            top = 0f,
                            right = size.width,
                            bottom = size.height
                        ) {
                            this@drawWithContent.drawContent()
                        }
                    },
                )
            }
        }
        // This branch also catches the negative fractions that RatingBar can pass in.
        rating.toDouble() <= 0.3 -> {
            Icon(
                painter = painterResource(id = R.drawable.rate_star_full),
                contentDescription = "",
                tint = emptyColor
            )
        }
    }
}
