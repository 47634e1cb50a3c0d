/*
 * Builds two MapDisplay renderings from hand-made state. Both pass an empty option map and no-op
 * callbacks, so nothing reacts to taps. The search input has a long location name and start and
 * end on the same day, from 12:00 to 22:00, with the start date initially expanded.
 */
package com.eldezo.driverApp.home.map.ui.compose

import androidx.compose.runtime.Composable
import com.eldezo.driverApp.home.map.models.MapDisplayState
import com.eldezo.driverApp.home.map.models.SearchInput
import com.eldezo.driverApp.home.map.models.SearchInputDate

internal object `ComposableSingletons$MapDisplayPreviewKt` {
    internal val `lambda$1869882156`: @Composable () -> Unit = {
        val mockState = MapDisplayState(
            searchInput = SearchInput(
                searchLocation = "A Big Text for testing ellipsis in the name",
                startDate = SearchInputDate("TUE OCT, 30", "12:00", initiallyExpanded = true),
                endDate = SearchInputDate("TUE OCT, 30", "22:00"),
                isDateClickable = true
            )
        )
        MapDisplay(
            mapDisplayState = mockState,
            mapOptions = emptyMap(),
            onParkingLocationsClick = { _, _, _ -> },
            onEditSearch = { },
            onMoreParkingClick = { },
            onReturnToMap = { }
        )
    }

    /**
     * Uses the same state as the lambda above plus an eventName, so the two renderings show how
     * the display differs when an event name is present.
     */
    internal val `lambda$941271341`: @Composable () -> Unit = {
        val mockState = MapDisplayState(
            searchInput = SearchInput(
                searchLocation = "A Big Text for testing ellipsis in the name",
                startDate = SearchInputDate("TUE OCT, 30", "12:00", initiallyExpanded = true),
                endDate = SearchInputDate("TUE OCT, 30", "22:00"),
                isDateClickable = true,
                eventName = "event name"
            )
        )
        MapDisplay(
            mapDisplayState = mockState,
            mapOptions = emptyMap(),
            onParkingLocationsClick = { _, _, _ -> },
            onEditSearch = { },
            onMoreParkingClick = { },
            onReturnToMap = { }
        )
    }
}
