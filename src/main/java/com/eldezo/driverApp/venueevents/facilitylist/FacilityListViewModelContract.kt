/*
 * Links the facility screen for one event with its ViewModel. The four route values are held as
 * mutable properties, and facilityState drives the content. navigateBack and
 * navigateToCheckoutData are signals for leaving the screen, either back or to checkout with a
 * quote.
 */
package com.eldezo.driverApp.venueevents.facilitylist

import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModelContract
import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.venueevents.facilitylist.ui.FacilityEventUiModel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The facilities selling parking for one event of a venue.
 */
interface FacilityListViewModelContract : BaseViewModelContract {

    var eventId: Long
    var venueName: String
    /**
     * The coordinates stay strings, the type the facility route arguments use.
     */
    var venueLatitude: String
    var venueLongitude: String

    val facilityState: StateFlow<FacilityState>

    val navigateBack: SharedFlow<Boolean>

    val navigateToCheckoutData: SharedFlow<QuoteModel>

    fun navigateToCheckout(quote: QuoteModel)

    fun onBackClicked()

    fun onTryAgain()

    sealed class FacilityState {
        object Loading : FacilityState()
        object NoQuotes : FacilityState()
        object Error : FacilityState()
        // A single facility carries its quote directly rather than a list model.
        data class SingleFacility(val quote: QuoteModel) : FacilityState()
        data class MultipleFacility(val facilityUiModel: FacilityEventUiModel) : FacilityState()
    }
}
