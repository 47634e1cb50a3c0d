/*
 * Declares the Android-side actions that the OSL start-session flow asks its fragment for, so the
 * view model can request navigation and dialogs through plain model types.
 */
package com.eldezo.driverApp.frictionfree.osl.startsessionV2

import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.core.model.AccountModel
import com.eldezo.driverApp.core.model.LocationModel
import com.eldezo.driverApp.core.model.PaymentMethodModel
import java.util.HashMap

/**
 * What the start-session screen does for its view model's events: leave, open the other screens,
 * show the dialogs.
 */
interface OslStartSessionFragmentContract {

    fun closeActivityWithEmptyRates(location: LocationModel?)

    fun closeActivity()

    fun closeActivityWithResultOk()

    fun launchSelectVehicleActivity(selectedVehicleId: Long)

    fun launchSelectPaymentActivity(selectedPaymentMethod: PaymentMethodModel?)

    fun launchPromoCodeOrValidationActivity(locationId: String)

    fun launchActiveTicketActivity(ticket: Ticket, isNewTicket: Boolean)

    fun launchVerifyPhoneActivity(account: AccountModel)

    fun launchLoginActivity()

    /**
     * The page fields and properties are passed through to the dialog, and isExtend and ticket let
     * the implementation tell an extension from a new start and act on the ticket afterwards.
     */
    fun showSuccessDialog(
        pageUuid: String,
        pageName: String,
        pageType: String,
        properties: HashMap<String, String>,
        isExtend: Boolean,
        ticket: Ticket
    )

    fun showMoreInfoDialog(seller: String)

    fun showImageViewer(startPosition: Int, photos: List<String>)
}
