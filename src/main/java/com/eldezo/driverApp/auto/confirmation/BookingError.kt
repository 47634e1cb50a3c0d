/*
 * Shows a car-screen error message for a purchase that could not be completed, with an error icon,
 * a title and text asking the user to confirm payment info. It holds no state and offers no
 * buttons beyond the back header action.
 */
package com.eldezo.driverApp.auto.confirmation

import androidx.car.app.CarContext
import androidx.car.app.model.Action
import androidx.car.app.model.CarIcon
import androidx.car.app.model.MessageTemplate
import androidx.car.app.model.Template
import androidx.core.graphics.drawable.IconCompat
import com.eldezo.driverApp.auto.BaseScreen
import com.eldezo.driverApp.auto.R

class BookingError constructor(
    carContext: CarContext
) : BaseScreen(carContext) {

    /**
     * Back only pops this screen, returning to whichever screen pushed it.
     */
    override fun onBackPressed() {
        screenManager.pop()
    }

    override fun onGetTemplate(): Template {
        return MessageTemplate.Builder(carContext.getString(R.string.msg_please_confirm_payment_info))
            .setHeaderAction(Action.BACK)
            .setTitle(carContext.getString(R.string.title_your_purchase_could_not_be_completed))
            .setIcon(
                CarIcon.Builder(
                    IconCompat.createWithResource(
                        carContext,
                        R.drawable.ic_error
                    )
                ).build()
            ).build()
    }
}
