package com.eldezo.driverApp.parkingpass.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.eldezo.driverApp.baseapp.compose.components.FullScreenImageCarouselLocation
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.parkingpass.R
import com.eldezo.driverApp.parkingpass.model.HowToFindIt

@Preview
@Composable
private fun HeaderSectionNewPassLocationColorPreview() {
    AppTheme3 {
        HeaderSectionNewPassLocationColorPreviewContent()
    }
}

@Preview
@Composable
private fun HeaderSectionNewPassPreview() {
    AppTheme3 {
        HeaderSectionNewPassPreviewContent()
    }
}

@Composable
fun HowToFindItSection(howToFindItItem: HowToFindIt) {
    // Both values are remembered only for this composition and are lost when the section leaves
    // it, for example on a configuration change.
    val showFullScreen = remember { mutableStateOf(false) }
    // Starts at 0 and is set before the carousel opens, so a stale value from an earlier tap is
    // never shown.
    var selectedThumb by remember { mutableStateOf(0) }
    Box(
        modifier =
            Modifier
                .fillMaxWidth()
                .background(AppTheme3.colors.background),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier =
                Modifier
                    .padding(horizontal = 20.dp, vertical = 16.dp)
                    .background(AppTheme3.colors.background)
                    .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            ColumnInfoSection(
                title = stringResource(id = R.string.title_howToFindIt),
                description = howToFindItItem.description ?: "",
                spacing = 10.dp,
            )

            // When thumbs is null no row is drawn, so the carousel can't be opened; an empty list
            // draws an empty row.
            howToFindItItem.thumbs?.let {
                LazyRow(
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .clearAndSetSemantics { },
                    horizontalArrangement = Arrangement.spacedBy(5.dp),
                ) {
                    itemsIndexed(it) { index, url ->
                        ProvideCpContentColorStyles(
                            color = AppTheme3.colors.arrowColor,
                            style = CpTypography.bodySmall,
                        ) {
                            Box {
                                CpAsyncImage(
                                    data = url.url,
                                    placeholder = R.drawable.ic_summary_location_thumb_loading,
                                    error = R.drawable.ic_summary_location_thumb,
                                    modifier =
                                        Modifier
                                            .border(
                                                1.dp,
                                                AppTheme3.colors.borderColor,
                                                CpShapes.medium,
                                            ).heightIn(max = 100.dp)
                                            .widthIn(max = 180.dp)
                                            .clip(CpShapes.medium)
                                            .clickable {
                                                // The tapped thumbnail's index in thumbs is passed
                                                // as the starting position into photos, so it
                                                // assumes both lists share the same order and
                                                // indexes.
                                                selectedThumb = index
                                                showFullScreen.value = true
                                            },
                                )
                            }
                        }
                    }
                }
            }

            if (showFullScreen.value) {
                // Stays composed only while showFullScreen is true; the dismiss callback clears
                // the flag, which removes the carousel on the next recomposition.
                FullScreenImageCarouselLocation(howToFindItItem.photos, selectedThumb) {
                    showFullScreen.value = false
                }
            }
        }
    }
}
