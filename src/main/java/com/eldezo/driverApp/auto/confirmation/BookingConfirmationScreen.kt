/*
 * Shows a car-screen confirmation for a parking booking, built from values passed in through the
 * constructor. Each onGetTemplate call rebuilds a message template with a back header action and
 * two buttons: navigate logs the click and starts navigation to the stored coordinates and
 * address, while close unwinds the screen stack back to the search results screen.
 */
package com.eldezo.driverApp.auto.confirmation

import android.text.SpannableStringBuilder
import android.text.SpannedString
import androidx.car.app.CarContext
import androidx.car.app.model.Action
import androidx.car.app.model.CarColor
import androidx.car.app.model.CarIcon
import androidx.car.app.model.MessageTemplate
import androidx.car.app.model.Template
import androidx.core.graphics.drawable.IconCompat
import com.eldezo.driverApp.auto.BaseScreen
import com.eldezo.driverApp.auto.R
import com.eldezo.driverApp.auto.navigateToLocation
import com.eldezo.driverApp.baseapp.analytics.trackButtonClick
import com.eldezo.driverApp.core.model.CoordinatesModel

class BookingConfirmationScreen constructor(
    val coordinatesModel: CoordinatesModel,
    val price: String,
    val locationName: String,
    val address: String,
    val time: String,
    carContext: CarContext
) : BaseScreen(carContext) {

    override fun onGetTemplate(): Template {
        // The text shows location name, time and price exactly as passed, with no formatting, so
        // the caller must supply ready-to-display time and price strings.
        val confirmInfoString = SpannableStringBuilder().apply {
            append("Parking at $locationName is confirmed, $time for $price")
        }

        val navigateAction = Action.Builder()
            .setIcon(
                CarIcon.Builder(
                    IconCompat.createWithResource(
                        carContext,
                        com.eldezo.driverApp.baseapp.R.drawable.outline_navigation_24
                    )
                ).build()
            )
            .setBackgroundColor(CarColor.PRIMARY)
            .setTitle(getString(R.string.action_navigate))
            .setOnClickListener {
                trackButtonClick("Navigate")
                navigateToLocation(
                    coordinatesModel.latitude,
                    coordinatesModel.longitude,
                    address,
                    carContext = carContext
                )
            }
            .build()

        val closeAction = getCloseAction()

        // SpannedString copies the builder into an immutable text for the template.
        return MessageTemplate.Builder(SpannedString(confirmInfoString))
            .setHeaderAction(Action.BACK)
            .setTitle(getString(R.string.title_booking_confirmation))
            .addAction(navigateAction)
            .addAction(closeAction)
            .build()
    }

    private fun getCloseAction(): Action =
        Action.Builder()
            .setTitle(carContext.getString(com.eldezo.driverApp.baseapp.R.string.action_close))
            .setOnClickListener {
                // Popping this screen first, then calling popTo, returns the stack to the screen
                // marked "AndroidAutoSearchResults", dropping any screens pushed between it and
                // this one.
                screenManager.pop()
                screenManager.popTo("AndroidAutoSearchResults")
            }.build()

}
