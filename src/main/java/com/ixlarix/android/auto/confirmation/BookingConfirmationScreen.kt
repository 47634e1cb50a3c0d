/*
 * Shows a car-screen message confirming a parking booking, with one action to navigate to the spot
 * and one to finish. The constructor takes the price, time, name and address as ready-made
 * strings, along with the coordinates. buildTemplate joins the strings into one sentence and
 * attaches the two actions made by the private helpers. The done action pops the screen stack back
 * to the entry marked "AndroidAutoSearchResults".
 */
package com.ixlarix.android.auto.confirmation

import android.text.SpannableStringBuilder
import android.text.SpannedString
import androidx.car.app.CarContext
import androidx.car.app.model.Action
import androidx.car.app.model.CarColor
import androidx.car.app.model.CarIcon
import androidx.car.app.model.MessageTemplate
import androidx.car.app.model.Template
import androidx.core.graphics.drawable.IconCompat
import com.ixlarix.android.auto.AppStrings
import com.ixlarix.android.auto.BaseScreen
import com.ixlarix.android.auto.navigateToLocation
import com.ixlarix.android.baseapp.AppIcons
import com.ixlarix.android.baseapp.BaseAppStrings
import com.ixlarix.android.baseapp.analytics.trackAction
import driverapp.parkwhiz.com.core.model.GeoLocation

class BookingConfirmationScreen(
    private val coordinatesModel: GeoLocation,
    private val price: String,
    private val locationName: String,
    private val address: String,
    private val time: String,
    carContext: CarContext
) : BaseScreen(carContext) {

    /**
     * The body is built from an English literal, while the title comes from resources. For
     * example, name "Lot A", time "2h" and price "$10" give "Parking at Lot A is confirmed, 2h for
     * $10".
     */
    override fun buildTemplate(): Template =
        MessageTemplate.Builder(
            SpannedString(
                SpannableStringBuilder().append("Parking at $locationName is confirmed, $time for $price")
            )
        )
            .setHeaderAction(Action.b)
            .setTitle(getString(AppStrings.bookingConfirmed))
            .addAction(buildNavigateAction())
            .addAction(buildDoneAction())
            .build()

    private fun buildDoneAction(): Action =
        Action.Builder()
            .setTitle(carContext.getString(BaseAppStrings.done))
            .setOnClickListener {
                screenManager.j()
                // popTo pops screens until it reaches the one pushed with this marker, and it runs
                // after the j() call above.
                screenManager.popTo("AndroidAutoSearchResults")
            }
            .build()

    private fun buildNavigateAction() =
        Action.Builder()
            .setIcon(CarIcon.Builder(IconCompat.createWithResource(carContext, AppIcons.navigate)).build())
            .setBackgroundColor(CarColor.b)
            .setTitle(getString(com.ixlarix.android.auto.AppStrings.navigate))
            .setOnClickListener {
                // The event is tracked before navigation starts, so it is recorded even if
                // launching navigation throws.
                trackAction("Navigate")
                navigateToLocation(
                    coordinatesModel.latitude,
                    coordinatesModel.longitude,
                    address,
                    context = carContext
                )
            }
            .build()
}
