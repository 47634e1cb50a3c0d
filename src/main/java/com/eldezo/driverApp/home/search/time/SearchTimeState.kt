package com.eldezo.driverApp.home.search.time

/**
 * What the time search shows: the searched place, the start and end as display text, and the
 * length of the stay (null until both times are set).
 */
data class SearchTimeState(
    val searchBarInput: String = "",
    val startDateTime: SelectedDateTime = SelectedDateTime(),
    val endDateTime: SelectedDateTime = SelectedDateTime(),
    val duration: Long? = null,
)

/**
 * A chosen date and time as display text.
 */
data class SelectedDateTime(
    val date: String? = null,
    val time: String? = null,
)
