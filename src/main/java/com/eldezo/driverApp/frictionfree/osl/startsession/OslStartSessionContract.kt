/*
 * Sets the contract between the start-session screen and its presenter. The presenter is given a
 * location id or an existing ticket through init(). It then fills the view's location, rate,
 * vehicle, payment and add-on sections, switches between start and extend layouts, and opens other
 * screens. The view reports taps, page visibility and results from those screens back through the
 * presenter's on... methods.
 */
package com.eldezo.driverApp.frictionfree.osl.startsession

import com.eldezo.driverApp.baseapp.core.mvp.BasePresenter
import com.eldezo.driverApp.baseapp.core.mvp.BaseView
import com.eldezo.driverApp.baseapp.model.ListItemModel
import com.eldezo.driverApp.baseapp.model.SelectableListItemModel
import com.eldezo.driverApp.core.model.AccountModel
import com.eldezo.driverApp.core.model.AddOnModel
import com.eldezo.driverApp.core.model.PaymentMethodModel
import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.core.model.VehicleModel
import com.eldezo.driverApp.frictionfree.osl.startsession.ui.model.RateItemModel
import com.seltenex.android.sdk.ticket.Ticket
import com.seltenex.android.sdk.ticket.preview.TicketPreview
import io.reactivex.Observable

class OslStartSessionContract {
    /**
     * The view mixes two styles: plain calls through which the presenter drives the screen, and
     * getters returning RxJava Observables for list clicks and list items becoming visible.
     */
    interface View : BaseView {
        fun closeActivity()
        fun closeActivityWithResultOk()
        /**
         * The custom rate streams emit an Int, while the other list streams emit whole item
         * models.
         */
        fun customRateListItemClick(): Observable<Int>
        fun customRateListItemVisible(): Observable<Int>
        fun hidePromoCode()
        fun hidePurchaseSlider()
        fun hideVerifyPhoneButton()
        fun isPageVisible(): Boolean
        fun isPurchaseSliderVisible(): Boolean
        fun launchActiveTicketActivity(ticket: Ticket, isNewTicket: Boolean)
        /**
         * The two launch methods take the same payloads as CustomEndTimeActivity.createIntent's
         * two overloads: a TicketPreview for a new session and a Ticket for an extension.
         */
        fun launchCustomEndTimeActivity(ticketPreview: TicketPreview)
        fun launchExtendCustomEndTimeActivity(ticket: Ticket)
        fun launchLoginActivityFromAddPayment()
        fun launchLoginActivityFromAddVehicle()
        fun launchPromoCodeOrValidationActivity(locationId: String)
        fun launchSelectPaymentActivity(selectedPaymentMethod: PaymentMethodModel?)
        fun launchSelectVehicleActivity(selectedVehicleId: Long)
        fun launchVerifyPhoneActivityFromAddVehicle(account: AccountModel)
        fun launchVerifyPhoneActivityFromLoginButton(account: AccountModel)
        fun launchVerifyPhoneActivityFromVerifyButton(account: AccountModel)
        fun optionalAddOnListItemClick(): Observable<SelectableListItemModel<AddOnModel>>
        fun optionalAddOnListItemVisible(): Observable<SelectableListItemModel<AddOnModel>>
        fun rateListItemClick(): Observable<ListItemModel<RateItemModel>>
        fun rateListItemVisible(): Observable<ListItemModel<RateItemModel>>
        fun resetPurchaseSlider()
        fun showAddVehicle(isLoggedIn: Boolean)
        fun showDefaultPaymentError()
        fun showExtendUi()
        fun showImageViewer(startPosition: Int, photos: List<String>)
        fun showMaximumActiveTicketsError()
        fun showMoreInfoDialog(seller: String)
        fun showPromoCode()
        fun showPurchaseSlider()
        /**
         * One call sets the chosen rate together with whether the vehicle size, optional add-on
         * and know-before-you-go sections are visible.
         */
        fun showRateItemSelected(item: RateItemModel, isVehicleSizeVisible: Boolean, isOptionalAddOnsVisible: Boolean, isKnowBeforeYouGoVisible: Boolean)
        fun showRateNotAvailableError()
        fun showRateSelectList(items: List<RateItemModel>)
        fun showStartUi()
        /**
         * The presenter hands the view onSuccessDelayFinished, so the work that must follow the
         * dialog runs only when the view calls it, not right away.
         */
        fun showSuccessDialog(pageUuid: String, pageName: String, pageType: String, properties: HashMap<String, String>, isExtend: Boolean, onSuccessDelayFinished: () -> Unit)
        fun showValidPromoCode(code: String)
        fun showVehicle(title: String, description: String?)
        fun showVerifyPhoneButton(isVerified: Boolean)
        fun updateGallery(data: List<String>)
        fun updateLocationDetails(sellerName: String, facilityName: String, address: String)
        fun updateNeedToKnowDescription(description: String?)
        fun updateOptionalAddOns(items: List<AddOnModel>, selectedIds: List<String>)
        fun updatePaymentMethod(state: Int, paymentMethod: PaymentMethodModel?)
        fun updateVehicleSizes(selectedOption: AddOnModel?, options: List<AddOnModel>)
        fun vehicleSizeListItemClick(): Observable<ListItemModel<AddOnModel>>
        fun vehicleSizeListItemVisible(): Observable<ListItemModel<AddOnModel>>
    }

    interface Presenter : BasePresenter<View> {
        fun getPageName(): String
        fun getPageType(): String
        /**
         * Both arguments are nullable, so the presenter has to handle either one being missing.
         */
        fun init(locationId: String?, ticket: Ticket?)
        fun onAddPromoCodeButtonClick()
        fun onBackButtonClick()
        /**
         * The (QuoteModel, String?) pair is exactly what
         * CustomEndTimeContract.View.closeActivityWithResult hands back, so that screen's result
         * can be passed straight through.
         */
        fun onCustomRateSelected(quote: QuoteModel, previousEndTime: String?)
        fun onGalleryListItemClick(position: Int)
        fun onGalleryListItemVisible(position: Int)
        fun onInfoButtonClick()
        fun onPageHidden()
        fun onPageVisible()
        fun onPaymentMethodButtonClick()
        fun onPaymentMethodSelected(paymentMethod: PaymentMethodModel)
        fun onPromoCodeAddedToTicketPreview(promoCode: String)
        fun onSelectCustomEndTimeCanceled()
        fun onSlideParkingComplete()
        /**
         * Login and phone-verification results are split by where they started: add vehicle, login
         * button or verify button. Each one has a launch method on the view with the same suffix,
         * so the presenter can resume the matching flow.
         */
        fun onUserLoggedInFromAddVehicle(account: AccountModel)
        fun onUserLoggedInFromLoginButton(account: AccountModel)
        fun onUserPhoneVerifiedFromAddVehicle(account: AccountModel)
        fun onUserPhoneVerifiedFromLoginButton(account: AccountModel)
        fun onUserPhoneVerifiedFromVerifyButton(account: AccountModel)
        fun onVehicleButtonClick()
        fun onVehicleSelected(vehicle: VehicleModel)
        fun onVerifyPhoneClick()
        fun start()
    }
}
