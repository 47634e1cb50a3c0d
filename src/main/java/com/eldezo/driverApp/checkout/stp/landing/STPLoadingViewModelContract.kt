/*
 * The screen draws from offHoursDisplayState, a StateFlow that always holds a current value. It
 * reacts to offHoursEvent, a SharedFlow that has no current value, so events stay apart from what
 * the screen shows. The two var flags can be written from outside, so callers can set which page
 * counts as shown; navigateToCheckout takes a nullable quote and a flag for tracking the button.
 */
package com.eldezo.driverApp.checkout.stp.landing

import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModelContract
import com.eldezo.driverApp.checkout.stp.uimodel.OffHoursEvents
import com.eldezo.driverApp.checkout.stp.uimodel.OffHoursState
import com.eldezo.driverApp.checkout.stp.uimodel.OperatingHoursUi
import com.eldezo.driverApp.core.model.LocationModel
import com.eldezo.driverApp.core.model.QuoteModel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The tap-to-pay (STP) landing: loads the quote for a guid and shows the off-hours, landing or
 * paid-hours screen, or goes on to checkout.
 */
interface STPLoadingViewModelContract : BaseViewModelContract {

    var isShowingLandingPage: Boolean

    var isShowingPaidHours: Boolean

    val offHoursDisplayState: StateFlow<OffHoursState>

    val offHoursEvent: SharedFlow<OffHoursEvents>

    fun start()

    fun navigateBack()

    fun navigateToCheckout(quoteModel: QuoteModel?, tapToPayGuid: String, trackButton: Boolean)

    fun navigateToPaidHours(operatingHours: List<OperatingHoursUi>, location: LocationModel?)

    fun navigateToPreviousState()
}
