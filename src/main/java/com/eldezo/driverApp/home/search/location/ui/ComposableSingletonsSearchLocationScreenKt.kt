/*
 * Keeps three fixed composable lambdas as values of one object, so each is built once and the same
 * instance is reused wherever it is passed. The lambdas are a 20 dp spacer item for a lazy list, a
 * search icon tinted with the theme's primary colour, and a column of the search input over the
 * current location button. None of them reads outside state, and every callback in them does
 * nothing.
 */
package com.eldezo.driverApp.home.search.location.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

internal object `ComposableSingletons$SearchLocationScreenKt` {

    // Top spacer of the results list
    internal val `lambda$-1629338771`: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.size(20.dp))
    }

    // Leading search icon of the input field
    internal val `lambda$1446364636`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_search_24dp),
            contentDescription = null,
            modifier = Modifier.padding(start = 8.dp, end = 8.dp).wrapContentSize(),
            tint = AppTheme3.colors.primary,
        )
    }

    // Search input with the current location button below it
    internal val `lambda$1563038760`: @Composable () -> Unit = {
        Column {
            SearchInput(
                modifier = Modifier.fillMaxWidth(),
                inputText = "",
                onValueChange = { },
                onSearch = { },
            )
            // size sets both width and height to 4 dp, but inside the Column only the height adds
            // a gap between the input and the button.
            Spacer(modifier = Modifier.size(4.dp))
            CurrentLocationButton(
                onCurrentLocation = { },
            )
        }
    }
}
