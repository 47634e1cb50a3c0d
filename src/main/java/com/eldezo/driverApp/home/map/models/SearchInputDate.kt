package com.eldezo.driverApp.home.map.models

import androidx.compose.runtime.Stable

/**
 * Data class containing information necessary to display date info on the search input info bar.
 */
@Stable
data class SearchInputDate(
    val date: String,
    val time: String,
    val isBeingSelected: Boolean = false,
)
