/*
 * Declares what the OSL start-session screen reads and calls: the screen observes the two flows
 * and forwards taps, and results coming back from other screens, to the handlers below.
 */
package com.eldezo.driverApp.frictionfree.osl.startsessionV2

import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModelContract
import com.eldezo.driverApp.baseapp.model.SelectableListItemModel
import com.eldezo.driverApp.core.model.AccountModel
import com.eldezo.driverApp.core.model.AddOnModel
import com.eldezo.driverApp.core.model.PaymentMethodModel
import com.eldezo.driverApp.core.model.VehicleModel
import kotlinx.coroutines.flow.StateFlow

/**
 * Starting (or extending) an OSL session: [oslStartSessionDisplayState] for the screen and
 * [oslStartSessionDisplayEvent] for the one-off actions the fragment carries out (reset with
 * [resetEvent] once handled).
 */
interface OslStartSessionViewModelContract : BaseViewModelContract {

    val oslStartSessionDisplayState: StateFlow<OslStartSessionStateModelV2>

    /**
     * A StateFlow keeps its latest value and replays it to every new collector, so an event left
     * unreset would fire again after the screen subscribes anew.
     */
    val oslStartSessionDisplayEvent: StateFlow<OSLStartSessionEvent>

    fun start()

    fun resetEvent()

    fun onUserLoggedIn(account: AccountModel)

    fun onUserPhoneVerified(account: AccountModel)

    /**
     * Both payment handlers accept null, so the implementation must cope with no method being
     * chosen.
     */
    fun onPaymentMethodButtonClick(paymentMethod: PaymentMethodModel?)

    fun onPaymentMethodSelected(paymentMethod: PaymentMethodModel?)

    fun onStartSession()

    fun onPromoCodeAddedToTicketPreview(promoCode: String?)

    fun onVehicleSelected(vehicle: VehicleModel)

    fun onOptionalAddOnsAdapterVisible(item: SelectableListItemModel<AddOnModel>)

    fun onOptionalAddOnsAdapterItemClick(item: SelectableListItemModel<AddOnModel>)

    fun onSelectCustomEndTimeCanceled()

    fun onSelectVehicleButtonClick()

    fun onAddPromoCodeButtonClick()
}
