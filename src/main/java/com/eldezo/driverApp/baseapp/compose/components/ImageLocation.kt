/*
 * Shows location photos, given as URL strings and loaded through Coil's AsyncImage, in three ways:
 * an inline swipeable carousel, a full-screen dialog carousel and a single image. The inline
 * carousel reports the index of a tapped page through onImageClick, which has the same meaning as
 * the full-screen carousel's initialPage. Both carousels draw one dot per photo and highlight the
 * dot for the pager's current page. A null list or an empty single URL renders nothing.
 */
package com.eldezo.driverApp.baseapp.compose.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import kotlinx.coroutines.launch

/**
 * Shows nothing at all when locationPhotos is null, so the dialog only exists for a non-null list.
 * With an empty list the pager has no pages and no dots are drawn.
 */
@Composable
fun FullScreenImageCarouselLocation(
    locationPhotos: List<String>?,
    initialPage: Int,
    onDismissRequest: () -> Unit
) {
    if (locationPhotos != null) {
        // initialPage is read only when the pager state is first created, so changing it on later
        // recompositions does not move the pager. The page-count lambda reads the list size each
        // time, so the pager follows the list if it grows or shrinks.
        val pagerState = rememberPagerState(initialPage = initialPage) { locationPhotos.size }
        // Because decorFitsSystemWindows is false, the dialog content can sit under the system
        // bars, so the card below has to pad itself away from them.
        Dialog(
            onDismissRequest = onDismissRequest,
            properties = DialogProperties(
                usePlatformDefaultWidth = false, // Ensures the dialog is not constrained by the platform default
                decorFitsSystemWindows = false
            )
        ) {
            // systemBarsPadding keeps the card clear of the status and navigation bars, and the
            // 16dp horizontal padding leaves a margin because the dialog is full width.
            CustomCard(
                Modifier
                    .systemBarsPadding()
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 0.dp)
            ) {
                // A Box is used so the two arrow icons can overlay the pager and dots, centred
                // vertically along the left and right edges.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(AppTheme3.colors.primary)
                ) {
                    Column{
                        // getOrNull guards against a page index beyond the list, for example if
                        // the list shrank while the pager still held an old page. The app logo is
                        // shown while an image loads and when loading fails. FillBounds stretches
                        // each image to the full width and 256dp height, so the aspect ratio is
                        // not kept.
                        HorizontalPager(
                            state = pagerState
                        ) { page ->
                            AsyncImage(
                                model = ImageRequest.Builder(LocalContext.current)
                                    .data(locationPhotos.getOrNull(page) ?: "")
                                    .placeholder(R.drawable.ic_app_logo)
                                    .error(R.drawable.ic_app_logo)
                                    .crossfade(true)
                                    .build(),
                                contentDescription = null,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(256.dp),
                                alignment = Alignment.Center,
                                contentScale = ContentScale.FillBounds
                            )
                        }
                        Row(
                            Modifier
                                .fillMaxWidth()
                                .padding(vertical = 4.dp),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.Top
                        ) {
                            // With three photos and currentPage 1, the second dot is drawn in full
                            // onPrimary and the other two at 60% alpha.
                            repeat(locationPhotos.size) { iteration ->
                                val color =
                                    if (pagerState.currentPage == iteration) AppTheme3.colors.onPrimary else AppTheme3.colors.onPrimary.copy(
                                        alpha = 0.6f
                                    )
                                Box(
                                    modifier = Modifier
                                        .padding(2.dp)
                                        .clip(CircleShape)
                                        .background(color)
                                        .size(10.dp)
                                )
                            }
                        }
                    }

                    // animateScrollToPage is a suspend function, so the click handlers need a
                    // scope. This one is tied to the composition and is cancelled when the dialog
                    // leaves it.
                    val coroutineScope = rememberCoroutineScope()
                    // Navigation arrows
                    Icon(
                        painter = painterResource(R.drawable.ic_arrow_left),
                        contentDescription = stringResource(R.string.show_prev),
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .padding(start = 12.dp)
                            .clickable {
                                coroutineScope.launch {
                                    // On page 0 a tap on the left arrow does nothing; there is no
                                    // wrap-around to the last page.
                                    if (pagerState.currentPage > 0) {
                                        pagerState.animateScrollToPage(pagerState.currentPage - 1)
                                    }
                                }
                            },
                        tint = Color.White
                    )

                    Icon(
                        painter = painterResource(R.drawable.ic_arrow_right),
                        contentDescription = stringResource(R.string.show_next),
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .padding(end = 12.dp)
                            .clickable {
                                coroutineScope.launch {
                                    // With three photos the last index is 2, so a tap on page 2 is
                                    // ignored. With an empty list the bound is -1, currentPage 0
                                    // is not below it, and no scroll starts.
                                    if (pagerState.currentPage < locationPhotos.size - 1) {
                                        pagerState.animateScrollToPage(pagerState.currentPage + 1)
                                    }
                                }
                            },
                        tint = Color.White
                    )
                }
            }
        }
    }
}

/**
 * Inline carousel that always starts at page 0. Tapping an image passes that page's index to
 * onImageClick. A null list renders nothing.
 */
@Composable
fun ImageCarouselLocation(
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    locationPhotos : List<String>?,
    onImageClick: (Int) -> Unit
) {
    if (locationPhotos != null) {
        // No initialPage is given, so the pager opens on the first photo.
        val pagerState = rememberPagerState { locationPhotos.size }
        Box(
            modifier = modifier
                .testTag(stringResource(R.string.image_carousel_tag))

        ) {
            // There is no placeholder or error drawable here, so nothing is drawn while a photo
            // loads or if it fails. FillWidth scales each image to the full width, and its height
            // follows the image's aspect ratio.
            HorizontalPager(
                state = pagerState
            ) { page ->
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(locationPhotos.getOrNull(page) ?: "")
                        .crossfade(true)
                        .build(),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onImageClick(page) },
                    alignment = Alignment.Center,
                    contentScale = ContentScale.FillWidth
                )
            }
            // Aligned to BottomCenter inside the Box, so the dots overlay the bottom of the photos
            // instead of sitting below them.
            Row(
                Modifier
                    .fillMaxWidth()
                    .padding(vertical = 4.dp)
                    .align(Alignment.BottomCenter),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                // The dots are highlighted the same way as in the full-screen carousel: the
                // current page at full onPrimary, the rest at 60% alpha.
                repeat(locationPhotos.size) { iteration ->
                    val color =
                        if (pagerState.currentPage == iteration) AppTheme3.colors.onPrimary else AppTheme3.colors.onPrimary.copy(
                            alpha = 0.6f
                        )
                    Box(
                        modifier = Modifier
                            .padding(2.dp)
                            .clip(CircleShape)
                            .background(color)
                            .size(10.dp)
                    )
                }
            }
        }
    }
}

/**
 * Single-photo variant with no paging and no click handling. It renders nothing when the URL
 * string is empty.
 */
@Composable
fun ImageLocation(
    modifier: Modifier = Modifier,
    locationPhoto : String
) {
    if (locationPhoto.isNotEmpty()) {
        // clearAndSetSemantics clears the semantics of the descendants, so accessibility services
        // do not announce the image.
        Box(
            modifier = modifier
                .testTag(stringResource(R.string.image_location_tag))
                .clearAndSetSemantics {}
        ) {
            // FillWidth scales the photo to the Box width, with the height following the image's
            // aspect ratio. No placeholder is set, so the space stays empty until the image loads.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(locationPhoto)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth(),
                alignment = Alignment.Center,
                contentScale = ContentScale.FillWidth
            )
        }
    }
}
