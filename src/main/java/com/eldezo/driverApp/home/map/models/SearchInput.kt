package com.eldezo.driverApp.home.map.models

import androidx.compose.runtime.Stable

/**
 * Data class containing information necessary to display the search input info bar.
 */
@Stable
data class SearchInput(
    val searchText: String? = null,
    val startInfo: SearchInputDate? = null,
    val endInfo: SearchInputDate? = null,
    val isLoading: Boolean = false,
    val eventName: String? = null,
    val onSearchBarClick: () -> Unit = {},
    val onStartDateAndTimeClick: () -> Unit = {},
    val onEndDateAndTimeClick: () -> Unit = {},
)
