/*
 * Builds the account screen's state from the signed-in user's email, the default vehicle's plate
 * and the default payment method, and handles sign-out. start launches a coroutine on the io
 * context that combines a single vehicle load with the payment-method flow, writing each combined
 * result into the display state flow. Sign-out runs the logout use case and then posts
 * LogOutEvent, which the screen clears through resetEvent.
 */
package com.eldezo.driverApp.auto.account

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.eldezo.driverApp.auto.getAbbreviatedPaymentMethodEndingIn
import com.eldezo.driverApp.core.model.VehicleModel
import com.eldezo.driverApp.core.util.CoroutineContextProvider
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.local.manager.AuthenticationManager
import com.eldezo.driverApp.data.repository.PaymentMethodsRepository
import com.eldezo.driverApp.data.repository.VehiclesRepository
import com.eldezo.driverApp.data.usecase.LogoutUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class AccountScreenViewModel @Inject constructor(
    private val logoutUseCase: LogoutUseCase,
    internal val authenticationManager: AuthenticationManager,
    private val paymentMethodsRepository: PaymentMethodsRepository,
    internal val vehiclesRepository: VehiclesRepository,
    private val coroutineContextProvider: CoroutineContextProvider
) : ViewModel(), AccountScreenViewModelContract {
    
    /**
     * Holds the default AccountScreenDisplayState until combine produces its first result.
     */
    internal val _accountDisplayState = MutableStateFlow(AccountScreenDisplayState())
    override val accountDisplayState: StateFlow<AccountScreenDisplayState> = _accountDisplayState
    
    /**
     * Because a StateFlow keeps its last value, LogOutEvent stays current until resetEvent
     * replaces it with EmptyEvent.
     */
    private val _accountEvent = MutableStateFlow<AccountScreenEvent>(AccountScreenEvent.EmptyEvent)
    override val accountEvent: StateFlow<AccountScreenEvent> = _accountEvent.asStateFlow()
    
    private fun getLicensePlate(vehicleModel: VehicleModel?): String? {
        // Plate "ABC123" with state "CA" gives "ABC123 · CA". A null or empty state gives just the
        // number, and a null vehicle gives null.
        return if (!vehicleModel?.licensePlateState.isNullOrEmpty()) {
            "${vehicleModel?.licensePlateNumber} · ${vehicleModel?.licensePlateState}"
        } else {
            vehicleModel?.licensePlateNumber
        }
    }
    
    /**
     * Combines vehicle and payment method flows using the combine operator.
     */
    private fun loadDefaultsCombined() {
        viewModelScope.launch(coroutineContextProvider.io) {
            // Create a flow for vehicle state
            val vehicleFlow = flow<VehicleModel?> {
                val result = vehiclesRepository.loadDefaultVehicle()
                // Any result other than Success becomes a null vehicle, so the screen shows no
                // plate instead of an error.
                emit((result as? RequestState.Success)?.data)
            }
            
            // Create a flow for payment method state
            val paymentMethodFlow = paymentMethodsRepository.loadDefaultPaymentMethodFlow().map {
                (it as? RequestState.Success)?.data
            }
            
            // Combine the two flows and collect the results
            combine(vehicleFlow, paymentMethodFlow) { vehicle, paymentMethod ->
                AccountScreenDisplayState(
                    isLoading = false,
                    email = authenticationManager.userEmail,
                    licensePlate = getLicensePlate(vehicle),
                    paymentMethod = paymentMethod?.getAbbreviatedPaymentMethodEndingIn()
                )
            }.collect { newState ->
                _accountDisplayState.value = newState
            }
        }
    }
    
    override fun onSignOutClick() {
        // The event is set only after execute returns, so an exception there means no LogOutEvent.
        viewModelScope.launch(coroutineContextProvider.io) {
            logoutUseCase.execute()
            _accountEvent.value = AccountScreenEvent.LogOutEvent
        }
    }
    
    override fun resetEvent() {
        _accountEvent.value = AccountScreenEvent.EmptyEvent
    }
    
    /**
     * Each call starts another collecting coroutine in viewModelScope, and these are cancelled
     * when the ViewModel is cleared.
     */
    override fun start() {
        loadDefaultsCombined()
    }
}
