/*
 * Works out where a loading screen should navigate from a ticket id or a location id taken from
 * saved state, and publishes the result through a StateFlow. start() launches the loads on the
 * injected dispatcher. A ticket is fetched remotely first and read from local storage only when
 * the remote error is a network connection error. Each loaded ticket or location is mapped to a
 * Navigation value by ordered checks, and failures become Close or TicketNotFound events. If both
 * ids are present, both loads run and whichever finishes last sets the event.
 */
package com.eldezo.driverApp.frictionfree.loader

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModel
import com.eldezo.driverApp.core.model.LocationModel
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.core.util.extensions.isBle
import com.eldezo.driverApp.core.util.extensions.isOsl
import com.eldezo.driverApp.core.util.extensions.isSod
import com.eldezo.driverApp.core.util.isNetworkConnectionError
import com.eldezo.driverApp.data.extensions.isBleTicket
import com.eldezo.driverApp.data.extensions.isFailed
import com.eldezo.driverApp.data.extensions.isOslTicket
import com.eldezo.driverApp.data.extensions.isSod
import com.eldezo.driverApp.data.extensions.isSpgTicket
import com.eldezo.driverApp.data.repository.TicketsRepository
import com.eldezo.driverApp.data.usecase.GetLocationUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class LoadingViewModel @Inject constructor(
    private val ticketsRepository: TicketsRepository,
    internal val getLocationUseCase: GetLocationUseCase,
    private val dispatcher: CoroutineDispatcher,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Either id may be null, and a null id makes start() skip that load.
     */
    private val ticketId = savedStateHandle.get<Long>("ticket_id")
    private val locationId = savedStateHandle.get<String>("location_id")

    /**
     * Starts at EmptyEvent; each update replaces the value, so only the latest event is held.
     */
    internal val _loadingDisplayEvent = MutableStateFlow<LoadingDisplayEvent>(LoadingDisplayEvent.EmptyEvent)
    val loadingDisplayEvent: StateFlow<LoadingDisplayEvent> = _loadingDisplayEvent.asStateFlow()

    internal fun handleLocationNavigation(location: LocationModel) {
        // The order of the checks matters: a location matching several takes the first one, for
        // example BLE over SOD, and an unmatched location falls through to SPG.
        val navigation = when {
            location.isBle() -> Navigation.BLE
            location.isSod() -> Navigation.SOD
            location.isOsl() -> Navigation.OSL
            else -> Navigation.SPG
        }
        _loadingDisplayEvent.update { LoadingDisplayEvent.LoadingNavigation(navigation, location = location) }
    }

    private fun handleTicketNavigation(ticket: Ticket) {
        // FAILED is checked first, so a failed ticket goes to FAILED whatever its type; a ticket
        // matching none of the checks yields Close.
        val navigation = when {
            ticket.isFailed -> Navigation.FAILED
            ticket.isSpgTicket -> Navigation.SPG
            ticket.isOslTicket -> Navigation.OSL
            ticket.isBleTicket -> Navigation.BLE
            ticket.isSod -> Navigation.SOD
            else -> Navigation.Close
        }
        _loadingDisplayEvent.update { LoadingDisplayEvent.LoadingNavigation(navigation, ticket = ticket) }
    }

    private fun loadLocation(id: String) {
        viewModelScope.launch(dispatcher) {
            // Results other than Success or Error leave the current event unchanged.
            when (val result = getLocationUseCase(GetLocationUseCase.Params(id))) {
                is RequestState.Success -> handleLocationNavigation(result.data)
                is RequestState.Error -> _loadingDisplayEvent.update {
                    LoadingDisplayEvent.LoadingNavigation(Navigation.Close)
                }
                else -> Unit
            }
        }
    }

    private fun loadTicketFromLocal(id: Long) {
        viewModelScope.launch(dispatcher) {
            try {
                val ticket = ticketsRepository.loadTicketLocal(id)
                // A null local ticket throws here, and the catch turns that into TicketNotFound,
                // the same as a repository exception.
                handleTicketNavigation(ticket!!)
            } catch (e: Exception) {
                _loadingDisplayEvent.update { LoadingDisplayEvent.TicketNotFound }
            }
        }
    }

    private fun loadTicketFromRemote(id: Long) {
        viewModelScope.launch(dispatcher) {
            when (val result = ticketsRepository.loadTicketRemote(id)) {
                is RequestState.Success -> handleTicketNavigation(result.data)
                // Without a connection, fall back to the locally stored ticket
                is RequestState.Error -> when (result.throwable.isNetworkConnectionError()) {
                    // Starts a separate coroutine for the local lookup rather than continuing in
                    // this one.
                    true -> loadTicketFromLocal(id)
                    // Any other error is final and does not fall back to the local copy.
                    false -> _loadingDisplayEvent.update { LoadingDisplayEvent.TicketNotFound }
                }

                else -> Unit
            }
        }
    }

    /**
     * Each call launches new loads, and nothing stops repeated calls from running in parallel.
     */
    fun start() {
        ticketId?.let { loadTicketFromRemote(it) }
        locationId?.let { loadLocation(it) }
    }

}
