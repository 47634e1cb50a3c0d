/*
 * Renders a venue's event list in Compose and switches between loading, error, no-events and list
 * views according to a view model's event state. EventScreen collects that state and forwards
 * navigation emissions to the caller, and EventListScreenState picks the view to show. For a
 * loaded venue, a Scaffold with a title bar wraps a lazy list of sticky-headed sections for
 * today's and future events, each row drawn by EventItem. A row click carries only the event id
 * upward, and the venue name and then its coordinates are attached at each outer level before the
 * click reaches the view model's eventClicked.
 */
package com.eldezo.driverApp.venueevents.eventlist.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.eldezo.driverApp.baseapp.compose.components.CustomCenteredTopAppBar
import com.eldezo.driverApp.baseapp.compose.components.CustomHorizontalDivider
import com.eldezo.driverApp.baseapp.compose.components.ErrorLoadingTryAgain
import com.eldezo.driverApp.baseapp.compose.components.FullscreenCircularProgressIndicator
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.core.model.CoordinatesModel
import com.eldezo.driverApp.core.util.AnalyticsManager
import com.eldezo.driverApp.core.util.getFormattedDateAndTime
import com.eldezo.driverApp.venueevents.R
import com.eldezo.driverApp.venueevents.eventlist.EventListViewModelContract
import com.eldezo.driverApp.venueevents.eventlist.EventListViewModelContract.EventShareData
import com.eldezo.driverApp.venueevents.eventlist.EventListViewModelContract.EventState

import java.time.ZonedDateTime

/**
 * Preview fixture; available = 0 makes this event render in the faded, non-clickable style.
 */
private val sampleEvent = EventUiModel(
    id = 0,
    name = "Sample Event",
    startDateTime = ZonedDateTime.parse("2023-01-19T14:30:00.000-05:00"),
    available = 0,
)

/**
 * Preview data: today has available 0, 2 and 0, and future has available 0 and 4, shifted 2 and 4
 * days past the same start, so both row styles and both section headers appear.
 */
internal val sampleVenueEvent = VenueEventUiModel(
    id = 0,
    coordinatesModel = CoordinatesModel(0.0, 0.0),
    name = "Sample Venue",
    todaysEvent = listOf(
        sampleEvent,
        sampleEvent.copy(
            available = 2,
        ),
        sampleEvent
    ),
    futureEvent = listOf(
        sampleEvent.copy(
            startDateTime = ZonedDateTime.parse("2023-01-19T14:30:00.000-05:00").plusDays(2)
        ),
        sampleEvent.copy(
            startDateTime = ZonedDateTime.parse("2023-01-19T14:30:00.000-05:00").plusDays(4),
            available = 4,
        ),
    ),
)

/**
 * Any available value other than exactly 0, negatives included, counts as available. The row
 * reports the event id with an empty name, so callers supply the name themselves, as EventList
 * does with the venue name.
 */
@Composable
fun EventItem(
    event: EventUiModel,
    onEventClicked: (eventId: Long, name: String) -> Unit = { _, _ -> }
) {
    // Clicks are disabled when available is 0, so unavailable events never reach onEventClicked.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable(
                enabled = event.available != 0,
                onClick = { onEventClicked(event.id, "") })
            .semantics {
                // The same fixed label is set on every row, whatever the event and whether the row
                // is enabled.
                contentDescription = "clickable row"
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The icon, name and date all fade to 0.4 alpha for unavailable events, matching the
        // disabled click.
        Image(
            painter = painterResource(id = R.drawable.ic_icon_event_parking_event_list_screen),
            contentDescription = stringResource(R.string.contentDescription_eventIcon),
            alpha = if (event.available != 0) 1.0f else 0.4f,
            modifier = Modifier
                .clip(CircleShape)
        )
        Spacer(modifier = Modifier.size(8.dp))
        Column(
            modifier = Modifier.wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = event.name,
                color = if (event.available != 0)
                    AppTheme3.colors.textPrimary else AppTheme3.colors.textPrimary.copy(
                    alpha = 0.4f
                ),
                overflow = TextOverflow.Visible,
                style = AppTheme3.typography.body_m_bold
            )
            Spacer(modifier = Modifier.size(8.dp))
            Text(
                text = event.startDateTime.getFormattedDateAndTime(),
                style = AppTheme3.typography.title_xs,
                color = if (event.available != 0)
                    AppTheme3.colors.textPrimary else AppTheme3.colors.textPrimary.copy(
                    alpha = 0.4f
                ),
            )
            // The unavailable message is added only when available is exactly 0, in the error
            // color.
            if (event.available == 0) {
                Spacer(modifier = Modifier.size(8.dp))
                Text(
                    text = stringResource(id = R.string.msg_parkingUnavailable),
                    style = AppTheme3.typography.title_xs,
                    color = AppTheme3.colors.error
                )
            }
            // The divider sits inside the text column, so it starts after the icon rather than
            // spanning the whole row.
            Spacer(modifier = Modifier.size(15.dp))
            CustomHorizontalDivider()
        }
    }
}

/**
 * The opt-in is required because stickyHeader is an experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun EventList(
    venueName: String,
    contentPadding: PaddingValues,
    todaysEvent: List<EventUiModel>?,
    futureEvent: List<EventUiModel>?,
    onEventClicked: (Long, String) -> Unit,
) {
    LazyColumn(
        contentPadding = contentPadding,
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {

        // A null list and an empty list both skip the whole section, header included; if both are
        // null or empty the list renders nothing.
        if (todaysEvent?.isNotEmpty() == true) {
            // The header stays pinned while its section scrolls, and the future header pushes it
            // away when reached.
            stickyHeader {
                ListHeader(
                    stringId = R.string.title_today
                )
            }
            // The lambda parameter shadows the list's name; the empty name from EventItem is
            // dropped and replaced by venueName.
            items(todaysEvent) { todaysEvent ->
                EventItem(event = todaysEvent, onEventClicked = {
                        id, _ -> onEventClicked(id, venueName)
                })
            }
        }


        if (futureEvent?.isNotEmpty() == true) {
            stickyHeader {
                ListHeader(
                    stringId = R.string.title_futureEvents
                )
            }
            items(futureEvent) { futureEvent ->
                EventItem(event = futureEvent, onEventClicked = {
                        id, _-> onEventClicked(id, venueName) })
            }
        }
    }
}

/**
 * The Scaffold's padding is passed on as contentPadding so the first items are not drawn under the
 * top bar. The click handler adds the venue's coordinates, so onClickEvent receives the id, the
 * venue name and the coordinates.
 */
@Composable
fun EventListScreen(venueEvent: VenueEventUiModel, onClickEvent: (Long, String, CoordinatesModel) -> Unit) {
    // Use Scaffold to add top bar
    Scaffold(
        topBar = {
            CustomCenteredTopAppBar(
                title = stringResource(R.string.title_eventsAt, venueEvent.name),
                containerColor = AppTheme3.colors.background,
                contentColor = AppTheme3.colors.onBackground
            )
        }
    ) { contentPadding ->
        EventList(
            venueName = venueEvent.name,
            contentPadding = contentPadding,
            todaysEvent = venueEvent.todaysEvent,
            futureEvent = venueEvent.futureEvent,
            onEventClicked = { id, venueName ->  onClickEvent(id, venueName, venueEvent.coordinatesModel) }
        )
    }
}

/**
 * Maps each EventState to one view. Only Error offers a retry callback; NoEvents shows EventError
 * with the analytics manager and no retry.
 */
@Composable
fun EventListScreenState(
    state: EventState,
    analyticsManager: AnalyticsManager,
    onClickEvent: (Long, String, CoordinatesModel) -> Unit,
    onTryAgain: () -> Unit
) {
    when (state) {
        EventState.Loading -> {
            FullscreenCircularProgressIndicator()
        }

        EventState.Error -> {
            ErrorLoadingTryAgain(onTryAgain = onTryAgain)
        }

        EventState.NoEvents -> {
            EventError(analyticsManager = analyticsManager)
        }

        is EventState.Events -> {
            // The Events state carries the whole venue model, which supplies both event lists and
            // the coordinates used on click.
            EventListScreen(state.venueEventModel,  onClickEvent)
        }
    }
}

/**
 * Clicks go to viewModel.eventClicked, and values emitted on viewModel.navigateEvent are passed to
 * onFacilityClick.
 */
@Composable
fun EventScreen(
    viewModel: EventListViewModelContract,
    onFacilityClick: (EventShareData) -> Unit
) {
    // Collection pauses while the lifecycle is below STARTED, so state is not gathered for a
    // hidden screen.
    val state = viewModel.eventState.collectAsStateWithLifecycle()
    // Keyed on the flow instance, so the collector restarts only if navigateEvent yields a
    // different object; it runs for as long as EventScreen stays in composition.
    LaunchedEffect(viewModel.navigateEvent) {
        viewModel.navigateEvent.collect { data ->
            onFacilityClick(data)
        }
    }

    // Reading state.value here makes this call recompose whenever the view model publishes a new
    // state.
    EventListScreenState(state.value, viewModel.analyticsManager, viewModel::eventClicked, viewModel::onTryAgain)
}

/**
 * Section title used as a sticky header; the background must be opaque, because the rows that
 * scroll under the pinned header would otherwise show through it.
 */
@Composable
internal fun ListHeader(stringId: Int) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme3.colors.background),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // Padding is applied on the top, end and bottom only, leaving the text flush with the
        // list's start edge.
        Text(
            text = stringResource(id = stringId),
            modifier = Modifier
                .padding(top = 8.dp, end = 8.dp, bottom = 8.dp),
            color = AppTheme3.colors.textPrimary.copy(alpha = 0.4f),
            style = AppTheme3.typography.body_l_bold
        )
    }
}

/**
 * Wrapped in AppTheme3 because the rows read its colors and typography; clicks are ignored in the
 * preview.
 */
@Preview
@Composable
private fun PreviewEventListScreen(){
    AppTheme3{
        EventListScreen(
            venueEvent = sampleVenueEvent,
            onClickEvent = { _, _, _ -> },
        )
    }
}
