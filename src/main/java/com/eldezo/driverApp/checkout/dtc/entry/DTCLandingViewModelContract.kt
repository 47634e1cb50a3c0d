/*
 * Lets the DTC landing screen drive its view model. The screen calls init with whichever
 * identifiers it received, forwards its icon clicks, and reacts to the state flows and the
 * one-shot SharedFlow navigation signals.
 */
package com.eldezo.driverApp.checkout.dtc.entry

import com.eldezo.driverApp.baseapp.compose.models.HeaderUI
import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModelContract
import com.eldezo.driverApp.checkout.dtc.model.TicketState
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The DTC landing: the location's header while the beacon or external location is looked up, the
 * ticket once found, and the navigation the screen follows (scanner, back, error page).
 */
interface DTCLandingViewModelContract : BaseViewModelContract {

    val digitalTicketState: StateFlow<DigitalTicketState>

    val navigateToDTCScanner: SharedFlow<String>

    val navigateBack: SharedFlow<Boolean>

    val navigateToErrorPage: SharedFlow<Boolean>

    val ticketState: StateFlow<TicketState>

    val trackAction: SharedFlow<String>

    /**
     * Every identifier is nullable, so any of them may be absent.
     */
    fun init(
        beaconId: String?,
        externalLocationId: String?,
        externalTicketNumber: String?,
        externalTicketType: String?
    )

    fun onBackIconClick()

    fun onScannerIconClick()

    fun updateNavigation()

    /**
     * Has only a loading case and a success case; anything else has to be signalled through
     * another flow.
     */
    sealed class DigitalTicketState {
        object Loading : DigitalTicketState()
        data class Success(val headerUI: HeaderUI) : DigitalTicketState()
    }
}
