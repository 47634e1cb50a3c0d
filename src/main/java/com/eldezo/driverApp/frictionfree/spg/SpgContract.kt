/*
 * Declares the two sides of the SPG screen's MVP pair. View is the stepper screen: it shows the
 * scanned ticket, the promo code and the payment method, and it launches the scan, login, phone,
 * payment and estimate screens. Presenter receives the screen's clicks and the results those
 * screens hand back. The presenter gets its view through BasePresenter and is set up with init,
 * which takes a ticket or null. Loading and help states come in show and hide pairs.
 */
package com.eldezo.driverApp.frictionfree.spg

import com.eldezo.driverApp.baseapp.core.mvp.BasePresenter
import com.eldezo.driverApp.baseapp.core.mvp.BaseView
import com.eldezo.driverApp.core.model.AccountModel
import com.eldezo.driverApp.core.model.PaymentMethodModel
import com.eldezo.driverApp.core.model.ScannedTicketModel
import com.seltenex.android.sdk.location.Location
import com.seltenex.android.sdk.ticket.Ticket

class SpgContract {
    interface View : BaseView {
        /**
         * Index of the step the stepper is on; updateSelectedStepIndex moves it.
         */
        val selectedStepIndex: Int

        fun clearStepperErrors()
        fun hideAgreeLoading()
        fun hideApplyPromoCodeLoading()
        fun hideNeedHelp()
        fun launchEstimateTotalActivity(location: Location, startTime: String)
        fun launchLoginActivity()
        fun launchScanTicketActivity()
        /**
         * Passes the method already chosen, or null when none has been chosen yet.
         */
        fun launchSelectPaymentActivity(currentlySelectedPaymentMethod: PaymentMethodModel?)
        fun launchVerifyPhoneNumberActivity(accountModel: AccountModel, useAccountNumber: Boolean)
        fun navigateToPromoCodeScreen(scannedTicket: ScannedTicketModel)
        fun setIsLoggedIn(isLoggedIn: Boolean)
        fun showAgreeLoading()
        fun showApplyPromoCodeLoading()
        fun showContactUsDialog()
        fun showNeedHelp()
        fun showPaymentMethod(paymentMethod: PaymentMethodModel)
        /**
         * canEdit says whether the shown code may still be changed; the same flag appears on
         * updatePaymentMethod.
         */
        fun showPromoCode(promoCode: String, canEdit: Boolean)
        fun showPromoCodeError()
        fun showPromoCodeInput()
        fun showScannedTicketDetails(name: String, address: String, ticketNumber: String, timeOfEntry: String)
        fun showSuccessDialog(newPageUuid: String, pageName: String, pageType: String)
        fun updatePaymentMethod(canEdit: Boolean)
        fun updateSelectedStepIndex(index: Int)
    }

    interface Presenter : BasePresenter<View> {
        fun init(ticket: Ticket?)
        fun onAddPaymentMethodClick()
        fun onAgreeClick()
        fun onApplyPromoCodeClick(promoCode: String)
        fun onEnterPromoCodeClick()
        fun onEstimateTotalClick()
        fun onNeedHelpClick()
        fun onPaymentMethodSelected(paymentMethod: PaymentMethodModel)
        fun onPromoCodeAddedToTicketPreview(promoCode: String)
        fun onScanTicketClick()
        fun onSuccessDialogAnimatedIn()
        fun onTicketScanned(scannedTicket: ScannedTicketModel)
        fun onToolbarBackClick()
        fun onUserLoggedIn(account: AccountModel, isNewUser: Boolean)
        fun onUserPhoneVerified(account: AccountModel)
        fun start()
    }
}
