/*
 * Draws a content card as a full-width remote image, but only when its aspect ratio is above 2.49;
 * otherwise nothing is drawn or logged. A click logs the card's click and passes its deep link to
 * the caller.
 */
package com.eldezo.driverApp.baseapp.compose.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.eldezo.driverApp.data.model.ContentCardModel

import kotlin.collections.emptyMap

@Composable
fun ContentCard(
    contentCard: ContentCardModel,
    onDeepLinkClick: (String) -> Unit = {},
) {
    contentCard.aspectRatio?.let {
        // Example: a ratio of 5.0 passes and gives an image five times as wide as it is tall; a
        // ratio of 2.0 or null shows nothing.
        if (it > 2.49f) {
            // Runs during composition, so it fires each time this card recomposes.
            contentCard.logImpression.invoke()
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(contentCard.imageUrl)
                    .crossfade(true)
                    .build(),
                contentDescription = "location image",
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentSize()
                    .aspectRatio(ratio = it)
                    .clickable {
                        // Without a deep link, a click does nothing, not even logging.
                        contentCard.deepLink?.let { deepLink ->
                            contentCard.logClick.invoke()
                            onDeepLinkClick(deepLink)
                        }
                    },
                contentScale = ContentScale.FillBounds
            )
        }
    }
}

@Preview(showBackground = false)
@Composable
private fun ContentCardPreview() {
    ContentCard(
        ContentCardModel(
            "https://images.example/files/sample/banner.jpg",
            emptyMap(),
            "BANNER",
            aspectRatio = 5.0f
        )
    )
}
