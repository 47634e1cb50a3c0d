/*
 * The list comes from vehiclesDisplayState and one-off actions come from vehiclesDisplayEvent; the
 * functions are inputs from the screen and results of the add/edit screen.
 */
package com.eldezo.driverApp.vehicles

import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModelContract
import com.eldezo.driverApp.core.model.VehicleModel
import com.eldezo.driverApp.vehicles.ui.VehicleEvent
import com.eldezo.driverApp.vehicles.ui.VehiclesUiState
import kotlinx.coroutines.flow.StateFlow

/**
 * What the vehicles screen and fragment use of [VehiclesViewModel].
 */
interface VehiclesViewModelContract : BaseViewModelContract {
    val vehiclesDisplayState: StateFlow<VehiclesUiState>
    /**
     * An event here stays current until it is replaced and is replayed to each new collector, so
     * it has to be reset once handled.
     */
    val vehiclesDisplayEvent: StateFlow<VehicleEvent>
    fun start()
    fun resetEvent()
    fun onAddButtonClick()
    fun onAddVehicleCanceled()
    fun onBackButtonClick()
    fun onVehicleAdded(vehicle: VehicleModel)
    fun onVehicleUpdated()
    fun onVehicleClick(position: Int, vehicle: VehicleModel)
    fun onVehicleVisible(position: Int, vehicle: VehicleModel)
    fun onVehicleListScrolled(isUp: Boolean)
}
