/*
 * Declares the two sides of the vehicle list screen: the View the screen implements and the
 * Presenter that drives it. The presenter gets the mode through init before start, then receives
 * scrolls, item impressions, clicks and add, edit or guest page results. It answers through View
 * calls that switch list mode, toggle the empty state, open pages, return a vehicle or plate, or
 * close.
 */
package com.eldezo.driverApp.vehicles

import com.eldezo.driverApp.core.mvp.BasePresenter
import com.eldezo.driverApp.core.mvp.BaseView
import com.eldezo.driverApp.network.model.VehicleModel

class VehiclesContract {

    interface View : BaseView {

        fun updateListMode(isSelectMode: Boolean, selectedVehicleId: Long)

        fun onVehiclesLoaded(vehicles: List<VehicleModel>)
        fun showNoVehiclesSaved()
        fun hideNoVehiclesSaved()

        fun launchAddVehicleActivity()
        fun launchEditVehicleActivity(vehicle: VehicleModel)
        fun onReturnVehicleResult(vehicle: VehicleModel)
        fun onReturnGuestVehicleResult(licensePlate:String)

        fun closeActivity()
        fun launchAddGuestVehicleActivity();
    }

    interface Presenter : BasePresenter<View> {
        fun init(isSelectMode: Boolean, selectedVehicleId: Long, isGuestMode: Boolean)
        fun start()

        fun onVehicleListScrolled(direction: String)
        fun onAddButtonClick()
        fun onVehicleVisible(position:Int, vehicle:VehicleModel)
        fun onVehicleClick(position: Int, vehicle: VehicleModel)
        fun onVehicleUpdated(vehicle: VehicleModel)
        fun onVehicleAdded(vehicle: VehicleModel)
        fun onVehicleDeleted(vehicle: VehicleModel)

        fun onGuestVehicleAdded(licensePlate: String)
        fun onAddGuestVehicleCanceled()
        fun onVehicleAddEditVehicleCanceled()
    }
}
