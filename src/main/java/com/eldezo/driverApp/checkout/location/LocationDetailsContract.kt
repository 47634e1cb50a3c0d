/*
 * Defines the view and presenter contract for the facility details screen shown before checkout.
 * The presenter receives a quote and optional search coordinates through init, then start. The
 * view offers show and hide pairs for sections that can be absent, and click and visibility
 * callbacks flow back to the presenter. navigateToCheckout carries a quote together with the
 * optional coordinates.
 */
package com.eldezo.driverApp.checkout.location

import com.eldezo.driverApp.core.mvp.BasePresenter
import com.eldezo.driverApp.core.mvp.BaseView
import com.eldezo.driverApp.core.ui.ShuttleTimesAdapter
import com.eldezo.driverApp.model.CoordinatesModel
import com.eldezo.driverApp.network.model.location.PhotoModel
import com.eldezo.driverApp.network.model.quote.QuoteModel

class LocationDetailsContract {
    interface View : BaseView {
        fun updateLocationDetails(address: String, name: String)

        fun showRating(rating: Float)

        fun showNoRatings()

        fun showAboutThisFacility(message: String)

        fun showKnowBeforeYouGo(message: String)

        /**
         * Either instruction may be null, while hideGettingToAndReturningInstructions removes the
         * whole section.
         */
        fun showGettingToAndReturningInstructions(
            gettingToInstructions: String?,
            returningInstructions: String?
        )

        fun hideGettingToAndReturningInstructions()

        fun showHoursOfOperation(message: String)

        fun hideHoursOfOperation()

        fun showShuttleTimesTitle()

        fun hideShuttleTimesTitle()

        /**
         * The phone number may be null for both shuttle directions. The rows use
         * ShuttleTimesAdapter's own list item model.
         */
        fun showFromAirportSection(shuttleTimes: List<ShuttleTimesAdapter.ShuttleListItemModel>, phoneNumber: String?)

        fun hideFromAirportSection()

        fun showToAirportSection(shuttleTimes: List<ShuttleTimesAdapter.ShuttleListItemModel>, phoneNumber: String?)

        fun hideToAirportSection()

        fun hideWalkingDuration()

        fun showWalkingDuration(minutes: Int)

        fun launchDirectionsApp(location: String, lat: Double, lng: Double)

        fun showOperatedBy(operatedBy: String)

        fun updateGallery(data: List<PhotoModel>)

        fun updateFacilityTypeChips(data: List<String>)

        fun updateAmenities(data: List<String>)

        fun navigateToCheckout(
            quote: QuoteModel,
            searchLocationCoordinates: CoordinatesModel?
        )

        /**
         * The price arrives already split into currency symbol, whole amount and cents strings, so
         * formatting happens before this call.
         */
        fun updatePrice(symbol: String, amount: String, cents: String)

        fun showImageViewer(startPosition: Int, photos: List<PhotoModel>)

        fun expandAirportDetails()

        fun collapseAirportDetails()

        fun showAirportDetails()

        fun hideAirportDetails()

        fun showLargeVehicleFeeMessage(fee: String)

        fun hideLargeVehicleFeeMessage()

        fun showKeysMayBeHeldMessage()

        fun hideKeysMayBeHeldMessage()

        fun showAllowsTimeExtensionMessage()

        fun hideAllowsTimeExtensionMessage()

        fun hideKnowBeforeYouGo()
    }

    interface Presenter : BasePresenter<View> {
        fun init(quote: QuoteModel, searchLocationCoordinates: CoordinatesModel?)

        fun onContinueToBookButtonClick()

        fun onDirectionsButtonClick()

        /**
         * Gallery items report both when they become visible and when tapped, each time with the
         * item's position and its photo.
         */
        fun onGalleryListItemVisible(position: Int, photo: PhotoModel)

        fun onGalleryListItemClick(position: Int, photo: PhotoModel)

        fun onShowLessButtonClick()

        fun onShowMoreButtonClick()

        fun start()
    }
}
