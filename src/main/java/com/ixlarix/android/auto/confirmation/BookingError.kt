/*
 * Shows a fixed booking-failure message with a title and error icon, taken from resources, and no
 * actions other than the header action; the back press is routed to screenManager.j().
 */
package com.ixlarix.android.auto.confirmation

import androidx.car.app.CarContext
import androidx.car.app.model.Action
import androidx.car.app.model.CarIcon
import androidx.car.app.model.MessageTemplate
import androidx.car.app.model.Template
import androidx.core.graphics.drawable.IconCompat
import com.ixlarix.android.auto.AppDrawables
import com.ixlarix.android.auto.AppStrings
import com.ixlarix.android.auto.BaseScreen

class BookingError(carContext: CarContext) : BaseScreen(carContext) {

    /**
     * Replaces the base back handling, so a back press here only runs screenManager.j().
     */
    override fun onBack() {
        screenManager.j()
    }

    override fun buildTemplate(): Template {
        return MessageTemplate.Builder(carContext.getString(AppStrings.bookingErrorMessage))
            .setHeaderAction(Action.b)
            .setTitle(carContext.getString(AppStrings.bookingErrorTitle))
            .setIcon(CarIcon.Builder(IconCompat.createWithResource(carContext, AppDrawables.errorIcon)).build())
            .build()
    }
}
