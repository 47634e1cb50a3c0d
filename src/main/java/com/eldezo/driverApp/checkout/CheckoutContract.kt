/*
 * Declares the checkout screen's MVP contract. View is a set of rendering and navigation commands,
 * and Presenter is a set of user-event and result callbacks; Presenter extends
 * BasePresenter<View>, which ties the two together. Amounts reach the View as strings, while
 * option lists arrive as models with a separate currencyCode. CheckoutContract holds no state and
 * only groups the two interfaces.
 */
package com.eldezo.driverApp.checkout

import com.eldezo.driverApp.core.mvp.BasePresenter
import com.eldezo.driverApp.core.mvp.BaseView
import com.eldezo.driverApp.model.CoordinatesModel
import com.eldezo.driverApp.network.model.AccountModel
import com.eldezo.driverApp.network.model.PricingModel
import com.eldezo.driverApp.network.model.VehicleModel
import com.eldezo.driverApp.network.model.booking.BookingModel
import com.eldezo.driverApp.network.model.paymentmethod.PaymentMethodModel
import com.eldezo.driverApp.network.model.quote.QuoteModel
import com.eldezo.driverApp.network.model.quote.purchaseoptions.PurchaseOptionModel
import com.eldezo.driverApp.network.model.quote.purchaseoptions.addon.OptionModel

class CheckoutContract {

    /**
     * Every method returns Unit, so no user choice comes back from these calls; any result must
     * return through a separate call, such as those declared on Presenter.
     */
    interface View : BaseView {

        fun hideNonRequiredFields(isParkingTypeRequired: Boolean, isVehicleSizeRequired: Boolean)

        fun showNonRequiredFields(isParkingTypeRequired: Boolean, isVehicleSizeRequired: Boolean)

        fun updateToolbarImage(url: String)

        fun updateLocationDetails(address: String, name: String)

        fun updateStartDateAndTime(time: String, date: String)

        fun updateEndDateAndTime(time: String, date: String)

        fun showSubtotal(subtotal: String)

        fun showTotal(total: String)

        fun showVehicleSizeExpanded(animate: Boolean)

        fun showVehicleSizeCollapsed(name: String, price: String)

        /**
         * Receives the raw OptionModel list and a currency code, while the collapsed summary takes
         * a ready name and price string; selectedId is non-null, so a selection id must always be
         * supplied.
         */
        fun updateVehicleSizeData(currencyCode: String, selectedId: String, data: List<OptionModel>)

        fun hideVehicleSize()

        fun showAddOnsExpanded(animate: Boolean)

        /**
         * Unlike the other collapsed summaries, price is nullable here, and the count of selected
         * add-ons is passed alongside it.
         */
        fun showAddOnsCollapsed(animate: Boolean, numberSelectedAddOns: Int, price: String?)

        /**
         * selectedAddOnsIds carries OptionModel objects, not id strings, and can hold several at
         * once, unlike the single selectedId of vehicle size and parking option.
         */
        fun updateAddOnsData(currencyCode: String, selectedAddOnsIds: List<OptionModel>, data: List<OptionModel>)

        fun hideAddOns()

        fun showParkingOptionExpanded(animate: Boolean)

        fun showParkingOptionCollapsed(name: String, price: String)

        fun updateParkingOptionData(currencyCode: String, selectedId: String, data: List<PurchaseOptionModel>)

        fun hideParkingOption()

        fun launchSelectVehicleActivity(selectedVehicle: VehicleModel?, isGuestMode: Boolean)

        fun launchSelectPaymentMethodActivity(selectedPaymentMethod: PaymentMethodModel?)

        fun launchLoginActivity()

        fun showAddPromoCode()

        fun showUserCredit(amount: String)

        fun hideUserCredit()

        fun showTimeExtensionMessage()

        fun hideTimeExtensionMessage()

        /**
         * The default null lets callers omit the argument; as an interface default,
         * implementations cannot redeclare it and inherit null.
         */
        fun showAddLicensePlate(selectedValue: String? = null)

        fun hideAddLicensePlate()

        fun showCheckoutButtonSection(animate: Boolean)

        fun hideCheckoutButtonSection(animate: Boolean)

        fun showOnlyGooglePayButton()

        fun showOnlyPurchaseButton()

        fun showPurchaseButtonLoading()

        fun hidePurchaseButtonLoading()

        fun showMoreTimeSamePrice()

        fun hideMoreTimeSamePrice()

        fun showPromoCodeLoading()

        fun hidePromoCodeLoading()

        fun showMemo()

        fun hideMemo()

        fun showMarketingOptInCheckBox()

        fun hideMarketingOptInCheckBox()

        fun showHoursBeforeEventMessage(hours: Int)
        fun showHoursAfterEventMessage(hours: Int)

        fun hideHoursBeforeEventMessage()
        fun hideHoursAfterEventMessage()

        fun showMoreTimeSamePricePopup(parkingFacility: String)

        fun showChangeTimesForEventDialog(parkingFacility: String, isContinuousEntry: Boolean, startTime: String, endTime: String)

        fun showEventMessage(string: String)

        fun hideEventMessage()

        fun showKeysMayBeHeldMessage()

        fun hideKeysMayBeHeldMessage()

        fun showGuestCheckoutButtons()

        fun showPaymentMethodSelected(paymentMethod: PaymentMethodModel)

        fun hidePaymentSelected()

        fun showWarning(paymentRequired: Boolean, isTimeExceed24Hours: Boolean)

        fun showWalkingDuration(duration: Int)

        fun hideWalkingDuration()

        fun launchTimePickerActivity(isStartTime: Boolean, startDateTime: String, endDateTime: String)

        fun showInvalidCouponError()

        fun showTimeUnavailableError()

        fun navigateToParkingFacility(quoteModel: QuoteModel, coordinatesModel: CoordinatesModel?)

        fun returnBookingResult(booking: BookingModel)

        /**
         * Both nonce requests take the same three strings, and Presenter has a single
         * onNonceReceived for any nonce, so it is not told which provider produced one.
         */
        fun requestGooglePayNonce(currencyCode: String, currentPrice: String, parkingFacilityName: String)

        fun requestPayPalNonce(currencyCode: String, currentPrice: String, parkingFacilityName: String)

        fun showPromoCode(promoCode: String, promoCodeAmount: String)

        fun showPromoCodeInputDialog()

        fun showEarlyBirdDialog(pricing: PricingModel)
    }


    interface Presenter : BasePresenter<View> {

        /**
         * quoteModel is required while coordinates may be null; View.navigateToParkingFacility
         * takes the same pair of types.
         */
        fun init(quoteModel: QuoteModel, coordinates: CoordinatesModel?)

        fun onVehicleSizeButtonClick(isExpanded: Boolean)

        fun onPurchaseOptionButtonClick(isExpanded: Boolean)

        fun onAddOnsButtonClick(isExpanded: Boolean)

        fun onSelectPaymentMethodClick()

        /**
         * Each list section has a Click and a Visible callback with identical parameters, the item
         * position and its model; the add-on callbacks also carry the item's selected state.
         */
        fun onPurchaseOptionListItemClick(position: Int, data: PurchaseOptionModel)

        fun onPurchaseOptionListItemVisible(position: Int, data: PurchaseOptionModel)

        fun onVehicleSizeListItemClick(position: Int, data: OptionModel)

        fun onVehicleSizeListItemVisible(position: Int, data: OptionModel)

        fun onAddOnListItemClick(position: Int, isSelected: Boolean, data: OptionModel)

        fun onAddOnListItemVisible(position: Int, isSelected: Boolean, data: OptionModel)

        /**
         * email is nullable, so a nonce may arrive without an address; the error and cancel
         * callbacks carry no details.
         */
        fun onNonceReceived(nonce: String, email: String?)

        fun onNonceError()

        fun onNonceCanceled()

        fun onPaymentMethodSelected(paymentMethod: PaymentMethodModel)

        fun onAddPromoCodeClick()

        fun onMoreTimeSamePriceButtonClick()

        fun onStartTimeClick()

        fun onEndTimeClick()

        fun onAddPaymentMethodButtonClick()

        /**
         * Overloaded: a VehicleModel argument selects this version and a plain plate String
         * selects the next, resolved at compile time by argument type.
         */
        fun onVehicleSelected(vehicle: VehicleModel)

        fun onVehicleSelected(vehiclePlate: String)

        fun onTimeChanged(startTime: String, endTime: String)

        fun onUserLoggedIn(account: AccountModel)

        fun onShowFacilityDetailsButtonClick()

        fun onSubmitPromoCode(promoCode: String)

        fun onChangeVehicleButtonClick()

        fun onMarketingCheckClick(isSelected: Boolean)

        fun onPurchaseButtonClick(eventMsg: String)

        /**
         * EarlyBirdConfirmReference and EarlyBirdCancelReference call these two methods on a
         * stored presenter, so they can be handed out as plain no-argument functions.
         */
        fun onEarlyBirdDialogConfirmed()

        fun onEarlyBirdDialogCanceled()

        fun start()
    }
}
