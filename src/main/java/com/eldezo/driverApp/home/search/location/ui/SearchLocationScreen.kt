/*
 * Renders the location search screen as a scrolling column whose content comes entirely from a
 * SearchLocationState collected from the view model. The state carries the lists and the click and
 * visibility callbacks, and the composables here only forward each tap or first display back
 * through those callbacks together with the row index. A top card groups the current-location
 * button, up to five autocomplete places and up to five related events, and a separate card below
 * it shows up to three recent searches. When the autocomplete or event list becomes visible with
 * entries, the result count is announced for accessibility. The search text field and the
 * current-location button are also exposed internally for use by other screens.
 */
package com.eldezo.driverApp.home.search.location.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.compose.components.CustomCard
import com.eldezo.driverApp.baseapp.compose.components.CustomHorizontalDivider
import com.eldezo.driverApp.baseapp.compose.components.AutoCompleteListItem
import com.eldezo.driverApp.baseapp.compose.components.AutoCompleteEventListItem
import com.eldezo.driverApp.baseapp.compose.components.TextInputField
import com.eldezo.driverApp.baseapp.compose.models.ListState
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.baseapp.utils.extensions.description
import com.eldezo.driverApp.baseapp.utils.extensions.title
import com.eldezo.driverApp.core.model.EventAndVenueModel
import com.eldezo.driverApp.core.model.PlaceModel
import com.eldezo.driverApp.core.model.RecentSearchModel
import com.eldezo.driverApp.core.util.getFormattedDateAndTime
import com.eldezo.driverApp.home.search.location.SearchLocationState
import com.eldezo.driverApp.home.search.location.SearchLocationViewModelContract

import java.util.Locale

/**
 * Shared corner shapes: fully rounded for a whole card or a lone last row, and bottom-only or
 * top-only for rows that close or open a card that other rows continue.
 */
private val roundedCornerShape = RoundedCornerShape(size = 6.dp)
private val roundedBottomCornerShape = RoundedCornerShape(bottomEnd = 6.dp, bottomStart = 6.dp)
private val roundedTopCornerShape = RoundedCornerShape(topStart = 6.dp, topEnd = 6.dp)

/**
 * Entry point that turns the view model's state flow into Compose state, so every new state
 * emission recomposes the whole display.
 */
@Composable
fun SearchLocationScreen(viewModel: SearchLocationViewModelContract) {
    // Collection follows the lifecycle, so while the screen is below the started state no new
    // states are read and the last collected value stays on screen.
    val state by viewModel.searchLocationState.collectAsStateWithLifecycle()
    Surface(
        color = AppTheme3.colors.primary,
    ) {
        SearchLocationDisplay(state = state)
    }
}

@Composable
private fun SearchLocationDisplay(state: SearchLocationState) {
    val context = LocalContext.current
    val view = LocalView.current

    // Keyed on visibility and the list itself, so the announcement repeats whenever a new result
    // list arrives, and nothing is announced while the list is hidden or empty.
    LaunchedEffect(state.autoCompleteListState.isVisible, state.autoCompleteListState.list) {
        if (state.autoCompleteListState.isVisible && state.autoCompleteListState.list.size > 0) {
            val size = state.autoCompleteListState.list.size
            val message = if (size > 0) {
                // The count is the full list size, not the truncated number of rows shown, so
                // eight places announce eight even though only five rows render.
                context.getString(R.string.accessibility_results_for_search, size)
            } else {
                context.getString(R.string.accessibility_results_for_search_no_locations_found)
            }
            view.announceForAccessibility(message)
        }
    }

    // Same announcement rule as for places, applied to the related events list.
    LaunchedEffect(state.eventListState.isVisible, state.eventListState.list) {
        if (state.eventListState.isVisible && state.eventListState.list.size > 0) {
            val size = state.eventListState.list.size
            val message = if (size > 0) {
                context.getString(R.string.accessibility_results_for_events, size)
            } else {
                context.getString(R.string.accessibility_results_for_event_no_events_found)
            }
            view.announceForAccessibility(message)
        }
    }

    // Three lazy items: the search card, the recent searches, and bottom spacing, so each block
    // scrolls as one unit.
    LazyColumn(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .testTag("auto complete lazy column"),
    ) {
        item {
            // Leaves 50dp of room at the top before the card.
            Spacer(modifier = Modifier.size(50.dp))
            // animateContentSize lets the card grow and shrink smoothly as the autocomplete and
            // event rows appear or disappear.
            Column(
                modifier = Modifier
                    .animateContentSize()
                    .background(
                        color = AppTheme3.colors.background,
                        shape = roundedCornerShape,
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Always shown, so the card is never empty even when both lists are hidden.
                CurrentLocationButton(modifier = Modifier.fillMaxWidth(), onClick = state.onCurrentLocationClick)
                AutoCompleteList(
                    autoCompleteListState = state.autoCompleteListState,
                    onClick = state.onAutoCompleteItemClick,
                    onItemVisible = state.onAutoCompleteItemVisible,
                )
                EventList(
                    state = state.eventListState,
                    onClick = state.onRelatedEventItemClick,
                    onItemVisible = state.onRelatedEventItemVisible,
                )
            }
        }
        item {
            RecentSearchList(
                state = state.recentSearchListState,
                onClick = state.onRecentSearchItemClick,
                onItemVisible = state.onRecentSearchItemVisible,
            )
        }
        item {
            // Trailing 100dp lets the last rows scroll clear of the screen's lower edge.
            Spacer(modifier = Modifier.size(100.dp))
        }
    }
}

/**
 * Shows at most count places; the noResults flag is checked first, so a single non-clickable "no
 * results" row wins over any list contents.
 */
@Composable
fun AutoCompleteList(
    autoCompleteListState: ListState<PlaceModel>,
    count: Int = 5,
    onClick: (index: Int, item: PlaceModel) -> Unit,
    onItemVisible: (index: Int, item: PlaceModel) -> Unit,
) {
    when {
        autoCompleteListState.noResults -> {
            // Only the bottom corners are rounded because this row sits under the current-location
            // button inside the same card.
            AutoCompleteListItem(
                titleText = stringResource(id = R.string.title_noResultsFound),
                shape = RoundedCornerShape(bottomEnd = 6.dp, bottomStart = 6.dp),
                onClick = {},
            )
        }
        else -> {
            // Draws nothing when the list is hidden or empty, leaving just the button in the card.
            if (autoCompleteListState.isVisible && autoCompleteListState.list.isNotEmpty()) {
                // With the default count of 5 and eight places, only the first five are drawn,
                // with indices 0 to 4 passed to the callbacks.
                val list = autoCompleteListState.list.take(count)
                // Each row's visibility callback runs when the row first composes and again when a
                // different place takes that slot.
                list.forEachIndexed { index, item ->
                    LaunchedEffect(item) { onItemVisible(index, item) }

                    AutoCompleteListItem(
                        titleText = item.title,
                        subtitleText = item.description,
                        index = index,
                        shape = if (item == list.last()) {
                            // The last shown row gets rounded corners; every earlier row stays
                            // square so stacked rows join without gaps.
                            roundedCornerShape
                        } else {
                            RectangleShape
                        },
                        onClick = {
                            onClick(index, item)
                        },
                    )

                    // Dividers go between rows only, never after the last one.
                    if (list.last() != item) CustomHorizontalDivider()
                }
            }
        }
    }
}

/**
 * Related events under the places, limited to count rows, with a section header drawn only when
 * there is something to show.
 */
@Composable
private fun EventList(
    state: ListState<EventAndVenueModel>,
    count: Int = 5,
    onClick: (index: Int, item: EventAndVenueModel) -> Unit,
    onItemVisible: (index: Int, item: EventAndVenueModel) -> Unit,
) {
    if (state.isVisible && state.list.isNotEmpty()) {
        // Separates the event section from the place rows or button above it in the same card.
        CustomHorizontalDivider()
        Text(
            text = stringResource(id = R.string.title_relatedEvents).uppercase(Locale.ROOT),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 15.dp),
            color = AppTheme3.colors.textPrimary,
            style = AppTheme3.typography.body_s_bold,
        )

        // Same truncation as the place list: index 0 is the first event and at most five rows
        // appear.
        val list = state.list.take(count)
        list.forEachIndexed { index, item ->
            LaunchedEffect(item) { onItemVisible(index, item) }

            AutoCompleteEventListItem(
                titleText = item.event.name,
                dateAndTime = item.event.startDateTime.getFormattedDateAndTime(),
                shape = if (item == list.last()) {
                    // Only bottom corners round because the header and earlier rows sit above
                    // within the card.
                    roundedBottomCornerShape
                } else {
                    RectangleShape
                },
                onClick = {
                    onClick(index, item)
                },
            )

            if (list.last() != item) CustomHorizontalDivider()
        }
    }
}

/**
 * Recent searches in their own card below the search card, limited by default to three rows; count
 * is last, so callers pass the callbacks positionally first.
 */
@Composable
private fun RecentSearchList(
    state: ListState<RecentSearchModel>,
    onClick: (index: Int, recentItem: RecentSearchModel) -> Unit,
    onItemVisible: (index: Int, item: RecentSearchModel) -> Unit,
    count: Int = 3,
) {
    if (state.isVisible && state.list.isNotEmpty()) {
        // Header and spacing are drawn only alongside a non-empty visible list, so an empty
        // history leaves no gap.
        Spacer(modifier = Modifier.size(16.dp))
        Text(
            text = stringResource(id = R.string.title_recentSearches),
            color = Color.White,
            style = AppTheme3.typography.body_l_bold,
        )
        Spacer(modifier = Modifier.size(16.dp))

        // A separate background card, animated like the top one as rows change.
        Column(
            modifier = Modifier
                .animateContentSize()
                .background(
                    color = AppTheme3.colors.background,
                    shape = roundedCornerShape,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // With five stored searches and the default count, rows for indices 0 to 2 are shown.
            val list = state.list.take(count)
            list.forEachIndexed { index, item ->
                LaunchedEffect(item) { onItemVisible(index, item) }
                AutoCompleteListItem(
                    titleText = item.place.title,
                    subtitleText = item.place.description,
                    shape = when (item) {
                        // The first row rounds its top corners and the last row its bottom corners
                        // so together they close the card; middle rows stay square.
                        list.first() -> {
                            roundedTopCornerShape
                        }
                        list.last() -> {
                            roundedBottomCornerShape
                        }
                        else -> {
                            RectangleShape
                        }
                    },

                    onClick = {
                        onClick(index, item)
                    },
                )

                if (list.last() != item) CustomHorizontalDivider()
            }
        }
    }
}

/**
 * A full-width card whose whole row is the tap target for using the device's current location.
 */
@Composable
internal fun CurrentLocationButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    CustomCard(
        modifier = modifier
            .fillMaxWidth(),
        shape = roundedCornerShape,
        contentColor = AppTheme3.colors.textPrimary,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_near_me_24dp),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
            )

            Spacer(Modifier.size(10.dp))

            Text(
                text = stringResource(id = R.string.title_currentLocation),
                style = AppTheme3.typography.body_s_bold,
            )
        }
    }
}

/**
 * A fixed-height search field whose text lives with the caller: s is the shown value and each edit
 * goes back through onValueChange.
 */
@Composable
internal fun SearchInput(modifier: Modifier, s: String, onValueChange: (value: String) -> Unit, onPressed: () -> Unit = {}, onClearClick: () -> Unit) {
    // Remembered so the same interaction source survives recomposition; a new one each time would
    // lose the pressed state.
    val interactionSource = remember { MutableInteractionSource() }
    // Becomes true while the user holds a press on the field and false on release.
    val press by interactionSource.collectIsPressedAsState()

    // Invoked on every composition while the input is pressed
    if (press) {
        onPressed()
    }

    CustomCard(
        shape = RoundedCornerShape(size = 4.dp),
    ) {
        TextInputField(
            modifier = modifier
                .height(56.dp),
            value = s,
            onValueChange = onValueChange,
            hintRes = R.string.hint_enterAddressOrPlace,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
            leadingIcon = {
                Icon(
                    painter = painterResource(id = R.drawable.ic_search_24dp),
                    modifier = Modifier.size(24.dp),
                    contentDescription = null,
                    tint = Color.Unspecified,
                )
            },
            trailingIcon = {
                IconButton(onClick = onClearClick) {
                    // Clearing is left to onClearClick; this button does not change s itself.
                    Icon(painter = painterResource(id = R.drawable.ic_close), contentDescription = null)
                }
            },
        )
    }
}

/**
 * Preview with empty text; the third positional lambda is onValueChange and the trailing one is
 * onClearClick, and both do nothing.
 */
@Preview
@Composable
private fun PreviewSearchBar() {
    AppTheme3 {
        SearchInput(modifier = Modifier, s = "", {}) {
        }
    }
}
