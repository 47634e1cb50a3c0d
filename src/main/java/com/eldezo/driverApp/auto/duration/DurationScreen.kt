/*
 * Offers a fixed menu of parking durations in hours as a car list screen, and logs an impression
 * for each row as the list is built. Selecting a row logs a click with the same position and hour
 * value. It then pushes a results screen that receives the parking place, the user location and
 * the chosen hours as a Long.
 */
package com.eldezo.driverApp.auto.duration

import androidx.car.app.CarContext
import androidx.car.app.model.Action
import androidx.car.app.model.ItemList
import androidx.car.app.model.ListTemplate
import androidx.car.app.model.Row
import androidx.car.app.model.Template
import com.eldezo.driverApp.auto.BaseScreen
import com.eldezo.driverApp.auto.R
import com.eldezo.driverApp.auto.results.SearchResultsScreen
import com.eldezo.driverApp.baseapp.analytics.trackOptionClick
import com.eldezo.driverApp.baseapp.analytics.trackOptionImpression
import com.eldezo.driverApp.core.model.PlaceModel
import com.eldezo.driverApp.location.UserLocationModel

class DurationScreen(
    carContext: CarContext,
    private val location: UserLocationModel?,
    private val parkingLocation: PlaceModel?
) : BaseScreen(carContext) {

    override val pageName: String
        get() = "AndroidAutoTimeDuration"
    override val pageType: String
        get() = "Search"

    override fun onSendPageAnalytics() {
        trackPageView()
    }

    override fun onGetTemplate(): Template {
        val itemList = buildDurationList()
        return ListTemplate.Builder()
            .setHeaderAction(Action.BACK)
            .setTitle(getString(R.string.title_duration))
            .setSingleList(itemList)
            .build()
    }

    private fun buildDurationList(): ItemList {
        val builder = ItemList.Builder()
        // The position is the index in this list, so 8 hours is position 4. The same index goes to
        // both impression and click tracking, so the two events can be matched. Impressions are
        // logged each time onGetTemplate rebuilds the list, not once per screen.
        listOf(1, 2, 3, 4, 8, 12, 24).forEachIndexed { position, hours ->
            val properties = hashMapOf("duration" to hours.toString())
            trackOptionImpression(OPTION_NAME, position, properties)
            builder.addItem(
                Row.Builder()
                    .setOnClickListener { selectDuration(position, hours) }
                    .setTitle(if (hours <= 1) "$hours Hour" else "$hours Hours")
                    .build()
            )
        }
        return builder.build()
    }

    private fun selectDuration(position: Int, hours: Int) {
        trackOptionClick(OPTION_NAME, position, hashMapOf("duration" to hours.toString()))
        // Either location may be null and is passed through unchanged, with the parking place
        // first.
        screenManager.push(SearchResultsScreen(parkingLocation, location, hours.toLong(), carContext))
    }

    private companion object {
        const val OPTION_NAME = "TimeDuration"
    }
}
