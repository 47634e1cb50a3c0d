/*
 * Loads what the DTC landing screen needs, following one of two paths chosen in init: a ticket
 * preview for an external ticket, or a location lookup by beacon id. Results reach the UI through
 * state flows for the ticket and location, and through shared flows for one-off navigation and
 * tracking events. init must run first, because it stores the identifiers that the loading methods
 * and onScannerIconClick read later. The header getters read digitalTicketModel, which only
 * searchLocation sets, so they return null fields and no photos until that lookup succeeds.
 */
package com.eldezo.driverApp.checkout.dtc.entry

import android.graphics.Bitmap
import androidx.annotation.WorkerThread
import androidx.lifecycle.viewModelScope
import com.seltenex.android.sdk.ticket.preview.TicketPreview
import com.eldezo.driverApp.baseapp.compose.models.AirportUI
import com.eldezo.driverApp.baseapp.compose.models.Amenity
import com.eldezo.driverApp.baseapp.compose.models.FacilityDetailsUI
import com.eldezo.driverApp.baseapp.compose.models.HeaderInformationUI
import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModel
import com.eldezo.driverApp.baseapp.interfaces.HeaderAndFacilityDetails
import com.eldezo.driverApp.checkout.dtc.model.TicketState
import com.eldezo.driverApp.core.model.DigitalTicketModel
import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.repository.LocationsRepository
import com.eldezo.driverApp.data.repository.TicketsRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class DTCLandingViewModel @Inject constructor(
    private val locationsRepository: LocationsRepository,
    private val ticketsRepository: TicketsRepository,
) : BaseViewModel(),
    DTCLandingViewModelContract,
    HeaderAndFacilityDetails{

    /**
     * Starts as Loading and changes only when searchLocation succeeds with data; errors are sent
     * through navigateToErrorPage instead, so this state stays Loading.
     */
    private val _digitalTicketState = MutableStateFlow<DTCLandingViewModelContract.DigitalTicketState>(DTCLandingViewModelContract.DigitalTicketState.Loading)
    override val digitalTicketState: StateFlow<DTCLandingViewModelContract.DigitalTicketState> = _digitalTicketState
    /**
     * These shared flows have no replay, so an event emitted while nothing is collecting is lost.
     */
    private val _navigateToDTCScanner = MutableSharedFlow<String>()
    override val navigateToDTCScanner: SharedFlow<String> = _navigateToDTCScanner
    private val _navigateBack = MutableSharedFlow<Boolean>()
    override val navigateBack: SharedFlow<Boolean> = _navigateBack
    private val _navigateToErrorPage = MutableSharedFlow<Boolean>()
    override val navigateToErrorPage: SharedFlow<Boolean> = _navigateToErrorPage
    /**
     * Set to ValidTicketState by obtainTicketPreview and reset to EmptyState by updateNavigation.
     */
    private val _ticketState = MutableStateFlow<TicketState>(TicketState.EmptyState)
    override val ticketState: StateFlow<TicketState> = _ticketState
    private val _trackAction = MutableSharedFlow<String>()
    override val trackAction: SharedFlow<String> = _trackAction
    /**
     * Only the menu item has an action, which emits a back-navigation event; the facility and
     * section callbacks do nothing.
     */
    override var headerUI = initializeHeaderUI(
    onFacilityDetailsClick = {},
    onSectionShow = {},
    onMenuItemClick = ::onBackIconClick
    )

    /**
     * Built again on every read from the current digitalTicketModel.
     */
    override val headerInformationUI: HeaderInformationUI
        get() = HeaderInformationUI(
            locationName = digitalTicketModel?.facilityName,
            address = digitalTicketModel?.address,
        )
    override val locationPhotos: List<String>
        get() = digitalTicketModel?.facilityPhotos ?: emptyList()

    /**
     * This screen never supplies facility details, airport data or amenities, whatever quote is
     * passed.
     */
    override val facilityDetailsUI: FacilityDetailsUI?
        get() = null
    override fun getAirportDetails(quote: QuoteModel?): AirportUI? {
        return null
    }
    override fun getAmenities(quote: QuoteModel?): List<Amenity> {
        return emptyList()
    }

    /**
     * All of these are null until init assigns them; digitalTicketModel and ticketPreview are
     * filled in later by the loaders.
     */
    private var beaconId: String? = null
    private var externaLocationId: String? = null
    private var externalTicketNumber: String? = null
    private var externalTicketType: String? = null
    private var digitalTicketModel: DigitalTicketModel? = null
    private var ticketPreview: TicketPreview? = null

    override fun init(beaconId: String?,
                      externalLocationId: String?,
                      externalTicketNumber: String?,
                      externalTicketType: String?
    ) {
        this@DTCLandingViewModel.beaconId = beaconId
        this@DTCLandingViewModel.externaLocationId = externalLocationId
        this@DTCLandingViewModel.externalTicketNumber = externalTicketNumber
        this@DTCLandingViewModel.externalTicketType = externalTicketType
        // The branch is picked on the IO dispatcher. For example, an empty externalTicketType with
        // beaconId "b1" leads to searchLocation, and a null type with a null beaconId goes
        // straight to the error page.
        viewModelScope.launch(Dispatchers.IO) {
            // An external ticket takes precedence over a beacon lookup
            if (!externalTicketType.isNullOrEmpty()) {
                obtainTicketPreview()
            } else if (beaconId != null) searchLocation() else _navigateToErrorPage.emit(true)
        }
    }

    /**
     * Starts its own coroutine in viewModelScope, so init's IO coroutine does not wait for the
     * preview to arrive.
     */
    private fun obtainTicketPreview() {
        viewModelScope.launch {
            // Both the external location id and the ticket number must be present; otherwise no
            // request is made and the error page is requested.
            if (externaLocationId != null && externalTicketNumber != null) {
                ticketsRepository.getTicketPreviewFlow(null,
                    autoApplyCoupon = false,
                    couponCode = null,
                    type = "dtc",
                    externalTicketId = externalTicketNumber,
                    externalLocationId = externaLocationId,
                    externalTicketType = externalTicketType
                ).collect { state ->
                    when (state) {
                        is RequestState.Error -> _navigateToErrorPage.emit(true)
                        is RequestState.Success -> {
                            // If onSiteTicketId is null, the !! throws, and the catch turns that
                            // into an error-page event.
                            try {
                                ticketPreview = state.data
                                // A null preview leaves ticketState unchanged.
                                ticketPreview?.let {
                                    _ticketState.value =
                                        TicketState.ValidTicketState(
                                            it.onSiteTicketId!!,
                                            it
                                        )
                                }
                            } catch (e:Exception){
                                _navigateToErrorPage.emit(true)
                            }
                        }
                        is RequestState.Loading -> {}
                    }
                }
            }
            else _navigateToErrorPage.emit(true)
        }
    }

    /**
     * Collects every emission from the location flow. Loading states are ignored, and each Success
     * with data replaces the model and the screen state.
     */
    @WorkerThread
    private fun searchLocation() {
        viewModelScope.launch {
            beaconId?.let {
                locationsRepository.loadDtcLocationFlow(it).collect { state ->
                    if (state is RequestState.Success) {
                        digitalTicketModel = state.data
                        // A Success carrying null data leaves the screen in Loading, and no error
                        // is shown.
                        if(digitalTicketModel!=null){
                            // Built after digitalTicketModel is assigned, because the
                            // headerInformationUI and locationPhotos getters read from it.
                            val uiModel = headerUI.copy(
                                headerInformationUI = headerInformationUI,
                                locationPhotos = locationPhotos,
                                showFacilityDetailsDialog = false,
                            )
                            _digitalTicketState.value = DTCLandingViewModelContract.DigitalTicketState.Success(uiModel)
                        }
                    } else if (state is RequestState.Error) {
                        _navigateToErrorPage.emit(true)
                    }
                }
            }

        }
    }
    override fun onBackIconClick() {
        viewModelScope.launch {
            _navigateBack.emit(true)
        }
    }

    /**
     * The tracking event is always emitted, but navigation to the scanner happens only once a
     * location has loaded, and it passes that location's id.
     */
    override fun onScannerIconClick() {
        viewModelScope.launch {
            _trackAction.emit("DTCScan")
            digitalTicketModel?.let {
                _navigateToDTCScanner.emit(it.id)
            }
        }
    }

    /**
     * Returning to EmptyState means a later ValidTicketState is a real change; a StateFlow does
     * not re-emit a value equal to the one it already holds.
     */
    override fun updateNavigation() {
        viewModelScope.launch {
            _ticketState.value = TicketState.EmptyState
        }
    }
}
