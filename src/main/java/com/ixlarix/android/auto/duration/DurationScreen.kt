package com.ixlarix.android.auto.duration

import androidx.car.app.CarContext
import androidx.car.app.model.Action
import androidx.car.app.model.ItemList
import androidx.car.app.model.ListTemplate
import androidx.car.app.model.Row
import androidx.car.app.model.Template

import com.ixlarix.android.auto.AppStrings
import com.ixlarix.android.auto.BaseScreen
import com.ixlarix.android.auto.results.SearchResultsScreen
import com.ixlarix.android.baseapp.analytics.trackEvent
import com.ixlarix.android.baseapp.analytics.trackView
import com.ixlarix.android.location.LocationFix

import driverapp.parkwhiz.com.core.model.Place

/**
 * Lets the driver pick a parking duration in whole hours and hands it on to the search results for
 * the given place and location; either may be null and is passed through unchanged.
 */
class DurationScreen(
    carContext: CarContext,
    private val userLocationModel: LocationFix?,
    private val place: Place?
) : BaseScreen(carContext) {

    override fun getScreenName(): String = "AndroidAutoTimeDuration"
    override fun getCategory(): String = "Search"

    override fun trackScreenView() {
        trackView("TimeDuration")
    }

    override fun onGetTemplate(): Template {
        val itemList = buildDurationList()
        return ListTemplate.Builder()
            .setHeaderAction(Action.BACK)
            .setTitle(getString(AppStrings.durationTitle))
            .setSingleList(itemList)
            .build()
    }

    private fun buildDurationList(): ItemList {
        val builder = ItemList.Builder()
        // Fixed choices in hours; each row's listener captures its own value, so tapping "8 Hours"
        // searches with 8.
        listOf(1, 2, 3, 4, 8, 12, 24).forEach { hours ->
            builder.addItem(
                Row.Builder()
                    .setOnClickListener { selectDuration(hours) }
                    .setTitle(if (hours <= 1) "$hours Hour" else "$hours Hours")
                    .build()
            ).build()
        }
        return builder.build()
    }

    private fun selectDuration(hours: Int) {
        // The duration is sent as a one-element list rendered to text, so 8 is tracked as "[8]".
        trackEvent("TimeDuration", mapOf("duration" to listOf(hours.toString()).toString()))
        // Pushed rather than replacing this screen, so back returns here to choose another
        // duration.
        screenManager.push(SearchResultsScreen(place, userLocationModel, hours.toLong(), carContext))
    }
}
