/*
 * Pairs a passive View, whose show/hide, loading, error and result callbacks are driven by the
 * presenter, with a Presenter that receives the screen's starting vehicle and each user tap. Save
 * and delete branch on the state that start stores, so start has to be called before them.
 */
package com.eldezo.driverApp.vehicles.addedit

import com.eldezo.driverApp.core.mvp.BasePresenter
import com.eldezo.driverApp.core.mvp.BaseView
import com.eldezo.driverApp.network.model.VehicleModel

class AddEditVehicleContract {

    interface View : BaseView {

        fun hideNicknameInput()
        fun showNicknameInput()

        fun hideDefaultVehicleSwitch()
        fun showDefaultVehicleSwitch()

        fun hideDeleteButton()
        fun showDeleteButton()

        fun hideSaveLoading()
        fun showSaveLoading()

        fun hideDeleteLoading()
        fun showDeleteLoading()

        fun updateVehicle(licensePlateNumber: String, nickname: String, isDefault: Boolean)

        fun showLicensePlateCannotBeEmptyError()

        fun clearErrors()

        fun onReturnGuestVehicleAdded(licensePlateNumber: String)
        fun onVehicleAdded(vehicle: VehicleModel)
        fun onVehicleUpdated(vehicle: VehicleModel)
        fun onVehicleDeleted(vehicle: VehicleModel)
    }

    interface Presenter : BasePresenter<View> {
        /**
         * A null vehicle means a new vehicle is being added, and isAddGuestVehicle takes
         * precedence over both cases.
         */
        fun start(vehicle: VehicleModel?, isAddGuestVehicle: Boolean)
        fun onLicensePlateInputClick()
        fun onNicknameInputClick()
        fun onDefaultVehicleSwitchClick()
        fun onSaveClick(licensePlateNumber: String, nickname: String, isDefault: Boolean)
        fun onDeleteClick()
    }
}
