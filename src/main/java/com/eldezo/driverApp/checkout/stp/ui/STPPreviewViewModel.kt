package com.eldezo.driverApp.checkout.stp.ui

import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModel
import com.eldezo.driverApp.checkout.stp.landing.STPLoadingViewModelContract
import com.eldezo.driverApp.checkout.stp.uimodel.OffHoursEvents
import com.eldezo.driverApp.checkout.stp.uimodel.OffHoursState
import com.eldezo.driverApp.checkout.stp.uimodel.OperatingHoursUi
import com.eldezo.driverApp.core.model.LocationModel
import com.eldezo.driverApp.core.model.QuoteModel

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

class STPPreviewViewModel : BaseViewModel(), STPLoadingViewModelContract {

    override val offHoursDisplayState: StateFlow<OffHoursState>
        get() = TODO("Not yet implemented")

    override val offHoursEvent: SharedFlow<OffHoursEvents>
        get() = TODO("Not yet implemented")

    // The setter stores the value, but reading is not supported in previews.
    override var isShowingLandingPage: Boolean = false
        get() = TODO("Not yet implemented")

    /**
     * As with isShowingLandingPage, an assignment succeeds and goes into the backing field, which
     * starts at false, while any read throws.
     */
    override var isShowingPaidHours: Boolean = false
        get() = TODO("Not yet implemented")

    override fun navigateBack() {
        TODO("Not yet implemented")
    }

    /**
     * Throws whatever quoteModel, tapToPayGuid or trackButton is passed, so a preview interaction
     * that reaches this call ends in NotImplementedError.
     */
    override fun navigateToCheckout(quoteModel: QuoteModel?, tapToPayGuid: String, trackButton: Boolean) {
        TODO("Not yet implemented")
    }

    override fun navigateToPaidHours(operatingHours: List<OperatingHoursUi>, location: LocationModel?) {
        TODO("Not yet implemented")
    }

    override fun navigateToPreviousState() {
        TODO("Not yet implemented")
    }

    override fun start() {
        TODO("Not yet implemented")
    }
}
