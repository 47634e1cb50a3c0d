/*
 * The screen collects displayState and displayEvent and reports the search bar and find-parking
 * clicks. For each of start date, start time, end date and end time it also sends a click that
 * opens the picker and a callback with the picked values.
 */
package com.eldezo.driverApp.home.search.time

import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModelContract
import kotlinx.coroutines.flow.StateFlow

/**
 * What SearchTimeFragment uses of SearchTimeViewModel.
 */
interface SearchTimeViewModelContract : BaseViewModelContract {
    val displayState: StateFlow<SearchTimeState>
    val displayEvent: StateFlow<SearchTimeEvent>

    fun start()
    fun resetEvent()
    fun onSearchBarClick()
    fun onFindParkingClick()
    fun onStartDateClick()
    fun onStartDateSelected(year: Int, monthOfYear: Int, dayOfMonth: Int)
    fun onStartTimeClick()
    fun onStartTimeSelected(hourOfDay: Int, minute: Int)
    fun onEndDateClick()
    fun onEndDateSelected(year: Int, monthOfYear: Int, dayOfMonth: Int)
    fun onEndTimeClick()
    fun onEndTimeSelected(hourOfDay: Int, minute: Int)
}
