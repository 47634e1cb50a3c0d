/*
 * Shows a rating summary: with no rating it shows a "no ratings" message, otherwise a row with a
 * tinted star, the rating text and an optional review count in brackets. Screen-reader text for
 * the rating and the review count comes from string resources formatted with the raw values. Two
 * previews render the empty and the filled state inside AppTheme3.
 */
package com.eldezo.driverApp.baseapp.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

@Preview(showBackground = true)
@Composable
private fun PreviewEmptyRatingComponent() {
    AppTheme3 {
        RatingComponent()
    }
}

@Preview(showBackground = true)
@Composable
private fun PreviewRatingComponent() {
    AppTheme3 {
        RatingComponent(rating = "5.0", reviews = "222")
    }
}

/**
 * The color parameter tints only the star icon; the text keeps the theme styles.
 */
@Composable
fun RatingComponent(
    rating: String? = null,
    reviews: String? = null,
    color: Color = Color(0xFFFF9900)
) {
    // Only the rating decides the branch, so RatingComponent(reviews = "3") still shows the
    // no-ratings message and ignores the count.
    if (rating == null) {
        Text(text = stringResource(id = R.string.msg_noRatings), style = AppTheme3.typography.body_m)
    } else {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // A null contentDescription keeps screen readers from announcing the icon; the rating
            // text next to it carries the meaning.
            Icon(
                painter = painterResource(id = R.drawable.rate_star_full),
                contentDescription = null,
                tint = color
            )
            val ratingDescription = stringResource(R.string.rating_content_descriptor, rating)
            Text(
                modifier = Modifier
                    .clearAndSetSemantics {
                        contentDescription = ratingDescription
                    },
                text = rating,
                style = AppTheme3.typography.body_m_bold
            )
            if (reviews != null) {
                val reviewsDescription = stringResource(R.string.reviews_postfix_content_description, reviews)
                // Shows the count in brackets, so reviews = "222" displays "(222)".
                Text(
                    modifier = Modifier
                        .semantics {
                            contentDescription = reviewsDescription
                        },
                    text = "($reviews)",
                    style = AppTheme3.typography.body_m
                )
            }
        }
    }
}
