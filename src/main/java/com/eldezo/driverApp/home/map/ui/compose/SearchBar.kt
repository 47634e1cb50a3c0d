/*
 * Draws the map search card from a SearchInput, which supplies every displayed value, the loading
 * flag and the click callbacks. MapSearchBar shows the search text and then picks one layout. With
 * no event name, the start and end dates sit beside the text. With an event name, a shaded event
 * row appears below showing only the start date. MapSearchBarDateTime draws each date and animates
 * an underline while that date is being selected, and a progress bar is added while loading.
 */
package com.eldezo.driverApp.home.map.ui.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.compose.components.CustomCard
import com.eldezo.driverApp.baseapp.compose.components.CustomHorizontalDivider
import com.eldezo.driverApp.baseapp.compose.components.CustomVerticalDivider
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.home.map.models.SearchInput
import com.eldezo.driverApp.home.map.models.SearchInputDate

/**
 * Holds no state of its own, so each recomposition rebuilds the layout from the current
 * SearchInput, and taps are only forwarded to its callbacks.
 */
@Composable
fun MapSearchBar(
    modifier: Modifier = Modifier,
    searchInput: SearchInput,
) {
    val searchText = searchInput.searchText
    // A null search text is formatted as an empty string, so the spoken description still resolves
    // when nothing has been searched yet.
    val searchDescription =
        stringResource(R.string.map_searchbar_searching, searchText ?: "")
    Column(modifier = modifier) {
        CustomCard(
            modifier = Modifier
                .fillMaxWidth()
                .semantics(mergeDescendants = true) { contentDescription = searchDescription },
            elevation = 8.dp,
        ) {
            Column {
                val searchTextOrEmpty = searchText ?: ""
                val eventName = searchInput.eventName
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(12.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // weight(1f) gives the search text whatever width the date column leaves. Long
                    // text is cut to one line with an ellipsis instead of pushing the dates off
                    // the card.
                    Text(
                        text = searchTextOrEmpty,
                        modifier = Modifier
                            .weight(1f)
                            .clickable {
                                searchInput.onSearchBarClick()
                            },
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTheme3.typography.body_s_bold,
                    )
                    // This check and the one below are exact opposites, so exactly one date layout
                    // appears. For example, an eventName of "" or null puts both dates in this
                    // row. "Concert" hides them here and shows the event row instead.
                    if (eventName.isNullOrEmpty()) {
                        Column {
                            // IntrinsicSize.Min height lets the divider's fillMaxHeight match the
                            // taller date column instead of stretching to all available height.
                            Row(
                                modifier = Modifier.height(IntrinsicSize.Min),
                                horizontalArrangement = Arrangement.SpaceAround,
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // Test tags come from string resources so UI tests can find the
                                // start and end date columns separately.
                                MapSearchBarDateTime(
                                    modifier = Modifier
                                        .padding(end = 12.dp)
                                        .testTag(stringResource(R.string.test_tag_search_bar_start_date))
                                        .clickable { searchInput.onStartDateAndTimeClick() },
                                    date = searchInput.startInfo,
                                )
                                CustomVerticalDivider(
                                    modifier = Modifier
                                        .fillMaxHeight()
                                        .width(1.dp),
                                    color = AppTheme3.colors.dividerColor,
                                )
                                MapSearchBarDateTime(
                                    modifier = Modifier
                                        .padding(start = 12.dp)
                                        .testTag(stringResource(R.string.test_tag_search_bar_end_date))
                                        .clickable { searchInput.onEndDateAndTimeClick() },
                                    date = searchInput.endInfo,
                                )
                            }
                        }
                    }
                }
                // The event row shows the start date but not the end date, and it attaches no
                // click handlers. So in event mode neither date nor the event name reacts to taps.
                if (!eventName.isNullOrEmpty()) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .testTag(stringResource(R.string.test_tag_search_bar_event))
                            .background(AppTheme3.colors.secondary)
                            .padding(horizontal = 12.dp, vertical = 6.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The event name takes the remaining width and is ellipsized to one line,
                        // leaving room for the divider and start date on the right.
                        Text(
                            text = eventName,
                            modifier = Modifier.weight(1f),
                            color = AppTheme3.colors.onSecondary,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = AppTheme3.typography.body_s_bold,
                        )
                        Column {
                            Row(
                                modifier = Modifier.height(IntrinsicSize.Min),
                                horizontalArrangement = Arrangement.SpaceAround,
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                // The 4dp vertical padding shortens the divider so it stops before
                                // the row's top and bottom edges.
                                CustomVerticalDivider(
                                    modifier = Modifier
                                        .padding(vertical = 4.dp)
                                        .fillMaxHeight()
                                        .width(1.dp),
                                    color = AppTheme3.colors.onSecondary,
                                )
                                // onSecondary = true switches the date text to the onSecondary
                                // color so it stays readable on the secondary background.
                                MapSearchBarDateTime(
                                    modifier = Modifier.padding(start = 12.dp),
                                    date = searchInput.startInfo,
                                    onSecondary = true,
                                )
                            }
                        }
                    }
                }

                // The bar sits at the bottom of the card. A transparent track means only the
                // moving indicator is visible against the card.
                if (searchInput.isLoading) {
                    LinearProgressIndicator(
                        modifier = Modifier.fillMaxWidth(),
                        color = AppTheme3.colors.primary,
                        trackColor = Color.Transparent,
                    )
                }
            }
        }
    }
}

/**
 * A null date renders an empty column whose underline stays hidden, since both texts are skipped
 * and the visibility flag falls back to false.
 */
@Composable
fun MapSearchBarDateTime(
    modifier: Modifier = Modifier,
    date: SearchInputDate?,
    onSecondary: Boolean = false,
) {
    // IntrinsicSize.Max sizes the column to its widest child, so the underline's fillMaxWidth
    // spans the wider of the time and date texts.
    Column(
        modifier = modifier.width(intrinsicSize = IntrinsicSize.Max),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The value is overwritten from date on every recomposition, so it always mirrors
        // isBeingSelected. A null date or null flag yields false.
        val state = remember { mutableStateOf(false) }
        state.value = date?.isBeingSelected ?: false
        date?.time?.let {
            Text(
                text = it,
                color = if (onSecondary) AppTheme3.colors.onSecondary else Color.Unspecified,
                overflow = TextOverflow.Ellipsis,
                style = AppTheme3.typography.body_s_bold,
            )
        }
        date?.date?.let {
            // The date text is shown uppercased. This local shadows the date parameter only inside
            // this block.
            val date = it.uppercase()
            Text(
                text = date,
                color = if (onSecondary) AppTheme3.colors.onSecondary else Color.Unspecified,
                overflow = TextOverflow.Ellipsis,
                style = AppTheme3.typography.body_m,
            )
        }
        // Toggling the flag animates the underline: it scales in and expands from the vertical
        // center when shown, and shrinks back toward the center when hidden.
        AnimatedVisibility(
            visible = state.value,
            enter = scaleIn() + expandVertically(expandFrom = Alignment.CenterVertically),
            exit = scaleOut() + shrinkVertically(shrinkTowards = Alignment.CenterVertically),
        ) {
            // The underline uses the secondary color, with 4dp top padding separating it from the
            // date text above.
            CustomHorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .width(4.dp)
                    .padding(top = 4.dp),
                color = AppTheme3.colors.secondary
            )
        }
    }
}

/**
 * The theme body is empty, so this preview renders only the theme and background with no search
 * bar content.
 */
@Preview(showBackground = true)
@Composable
fun SearchBarPreview() {
    AppTheme3 {
    }
}

/**
 * Like the preview above, nothing is placed inside the theme, so the event layout does not appear
 * in this preview.
 */
@Preview(showBackground = true)
@Composable
fun SearchBarEventPreview() {
    AppTheme3 {
    }
}
