/*
 * Defines the contract between the screen where a search's start and end times are chosen and its
 * presenter. The presenter receives clicks and picker results, and the view only renders values
 * and navigates when the presenter tells it to. Each picker callback returns through the matching
 * start or end handler, chosen by isStartTime, so one dialog type serves both ends of the range.
 */
package com.eldezo.driverApp.home.home.search.time

import com.eldezo.driverApp.core.mvp.BasePresenter
import com.eldezo.driverApp.core.mvp.BaseView
import com.eldezo.driverApp.model.CoordinatesModel
import com.eldezo.driverApp.network.model.autocomplete.PlaceModel
import com.eldezo.driverApp.network.model.venue.VenueModel

import java.util.Calendar

class SearchTimeContract {

    interface View : BaseView {
        fun showSearchInputText(text: String)
        fun showCurrentLocationInputText()
        /**
         * month is passed on with the scale the presenter supplies and comes back unchanged
         * through onStartDateSelected or onEndDateSelected, so both sides must use the same scale.
         */
        fun showDateSelectDialog(isStartTime: Boolean, minDate: Calendar, year: Int, month: Int, dayOfMonth: Int)
        fun showTimeSelectDialog(isStartTime: Boolean, hourOfDay: Int, minute: Int)
        fun updateStartDateAndTime(date: String, time: String)
        fun updateEndDateAndTime(date: String, time: String)
        fun updateDuration(millis: Long)
        fun navigateBackToSearchLocation()
        /**
         * The three overloads let the presenter forward whichever target it holds, and the times
         * arrive already formatted as strings.
         */
        fun navigateToMap(place: PlaceModel, startTime: String, endTime: String)
        fun navigateToMap(venue: VenueModel, startTime: String, endTime: String)
        fun navigateToMap(coordinates: CoordinatesModel, startTime: String, endTime: String)
    }

    interface Presenter : BasePresenter<View> {

        fun init(place: PlaceModel?, venue: VenueModel?)
        fun start()
        fun onSearchBarClick()
        fun onStartDateClick()
        fun onStartTimeClick()
        fun onEndDateClick()
        fun onEndTimeClick()
        fun onFindParkingClick()
        fun onStartDateSelected(year: Int, monthOfYear: Int, dayOfMonth: Int)
        fun onStartTimeSelected(hourOfDay: Int, minute: Int)
        fun onEndDateSelected(year: Int, monthOfYear: Int, dayOfMonth: Int)
        fun onEndTimeSelected(hourOfDay: Int, minute: Int)
    }
}
