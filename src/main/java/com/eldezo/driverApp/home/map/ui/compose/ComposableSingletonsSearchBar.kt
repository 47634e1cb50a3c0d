/*
 * Holds three composable lambdas for the map search bar: a themed divider for an
 * animated-visibility slot, and two MapSearchBar renderings inside a column padded by 20dp. The
 * two renderings share the same location and dates and differ only in whether eventName is set, so
 * they can be compared side by side.
 */
package com.eldezo.driverApp.home.map.ui.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.eldezo.driverApp.baseapp.compose.components.CustomHorizontalDivider
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.home.map.models.SearchInput
import com.eldezo.driverApp.home.map.models.SearchInputDate

internal object `ComposableSingletons$SearchBarKt` {
    /**
     * AnimatedVisibilityScope is the receiver, so this lambda can only be passed where that scope
     * is supplied. The 4dp top padding separates the divider from whatever sits above it.
     */
    internal val `lambda$-1700737899`: @Composable AnimatedVisibilityScope.() -> Unit = {
        CustomHorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .width(4.dp)
                .padding(top = 4.dp),
            color = AppTheme3.colors.secondary
        )
    }

    /**
     * Uses a long location name and a start date that is initially expanded, so the bar is shown
     * with its date section open and a name that fills the available width.
     */
    internal val `lambda$-1761915141`: @Composable () -> Unit = {
        val mockInput = SearchInput(
            searchLocation = "A Big Text for testing ellipsis in the name",
            startDate = SearchInputDate("TUE OCT, 30", "12:00", initiallyExpanded = true),
            endDate = SearchInputDate("TUE OCT, 30", "22:00"),
            isDateClickable = true
        )

        Column(
            modifier = Modifier
                .padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            MapSearchBar(searchInput = mockInput)
        }
    }

    /**
     * Identical to the previous input except for eventName, which is the only field that changes
     * between the two search bar renderings.
     */
    internal val `lambda$548909663`: @Composable () -> Unit = {
        val mockInput = SearchInput(
            searchLocation = "A Big Text for testing ellipsis in the name",
            startDate = SearchInputDate("TUE OCT, 30", "12:00", initiallyExpanded = true),
            endDate = SearchInputDate("TUE OCT, 30", "22:00"),
            isDateClickable = true,
            eventName = "This event is for testing"
        )

        Column(
            modifier = Modifier
                .padding(20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            MapSearchBar(searchInput = mockInput)
        }
    }
}
