/*
 * Drives the add/edit vehicle screen from the state given to start, which is guest mode, adding a
 * new vehicle, or editing an existing one. start stores the vehicle and the guest flag and sets
 * which inputs show, and onSaveClick later checks the plate and routes to a guest callback,
 * addVehicle or updateVehicle based on that same stored state. Repository calls run on the io
 * scheduler, their RequestState stream is observed on the main thread, and each subscription is
 * added to compositeDisposable. Loading, error and success states toggle the matching loading
 * indicator or call the matching view callback.
 */
package com.eldezo.driverApp.vehicles.addedit

import com.eldezo.driverApp.core.mvp.PagePresenter
import com.eldezo.driverApp.data.repository.VehiclesRepository
import com.eldezo.driverApp.network.model.VehicleModel
import com.eldezo.driverApp.network.utils.RequestState

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class AddEditVehiclePresenter @Inject constructor(
        private val repository: VehiclesRepository
) : PagePresenter<AddEditVehicleContract.View>(), AddEditVehicleContract.Presenter {

    /**
     * Null until start runs, and stays null when adding; onSaveClick treats null as add rather
     * than update, and onDeleteClick does nothing while it is null.
     */
    var vehicle: VehicleModel? = null
    /**
     * When true, save never reaches the repository and only hands the plate back to the view.
     */
    var isAddGuestVehicle = false

    override fun start(vehicle: VehicleModel?, isAddGuestVehicle: Boolean) {
        this.vehicle = vehicle
        this.isAddGuestVehicle = isAddGuestVehicle

        // Guest mode hides the delete button even if a vehicle was passed, so that vehicle is
        // stored but never shown.
        if (isAddGuestVehicle) {
            getView()?.hideNicknameInput()
            getView()?.hideDefaultVehicleSwitch()
            getView()?.hideDeleteButton()
        } else {
            getView()?.showNicknameInput()
            getView()?.showDefaultVehicleSwitch()

            if (vehicle != null) {
                with(vehicle) {
                    // The vehicle's label fills the nickname field.
                    getView()?.updateVehicle(licensePlateNumber, label, isDefault)
                }
                getView()?.showDeleteButton()
            } else {
                getView()?.hideDeleteButton()
            }
        }
    }

    override fun sendPageViewAnalytics() {
        getView()?.run {
            trackPageView()

            trackInputImpression(Analytics.LICENCE_NUMBER_INPUT)

            // The nickname input and default switch are only shown for regular vehicles
            if(!isAddGuestVehicle) {
                trackInputImpression(Analytics.NICKNAME_INPUT, 1)
                trackButtonImpression(Analytics.MAKE_MAIN_RIDE_BUTTON)
            }
            trackButtonImpression(Analytics.SAVE_BUTTON)
        }
    }

    override fun onLicensePlateInputClick() {
        getView()?.trackInputClick(Analytics.LICENCE_NUMBER_INPUT)
    }

    override fun onNicknameInputClick() {
        getView()?.trackInputClick(Analytics.NICKNAME_INPUT, 1)
    }

    override fun onDefaultVehicleSwitchClick() {
        getView()?.trackButtonClick(Analytics.MAKE_MAIN_RIDE_BUTTON)
    }

    override fun onSaveClick(licensePlateNumber: String, nickname: String, isDefault: Boolean) {
        getView()?.trackButtonClick(Analytics.SAVE_BUTTON)

        // Old errors are cleared before checking, so a plate that has since been filled in does
        // not keep a stale error.
        getView()?.clearErrors()

        // Branches are checked in order. An empty plate stops everything, even in guest mode, and
        // guest mode wins over add or edit. For example, plate "" shows only the error, and plate
        // "AB1" with isAddGuestVehicle true closes the keyboard and calls
        // onReturnGuestVehicleAdded("AB1"). A plate of only spaces is not empty and passes.
        when {
            licensePlateNumber.isEmpty() -> getView()?.showLicensePlateCannotBeEmptyError()
            isAddGuestVehicle -> {
                getView()?.closeKeyboard()
                getView()?.onReturnGuestVehicleAdded(licensePlateNumber)
            }
            vehicle == null -> addVehicle(licensePlateNumber, nickname, isDefault)
            else -> updateVehicle(licensePlateNumber, nickname, isDefault)
        }
    }

    override fun onDeleteClick() {
        // Does nothing when start received no vehicle.
        vehicle?.let {
            repository.deleteVehicle(it.id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { state ->
                        when (state) {
                            is RequestState.Loading -> {
                                getView()?.closeKeyboard()
                                getView()?.showDeleteLoading()
                            }
                            is RequestState.Error -> {
                                getView()?.hideDeleteLoading()
                                // The delete spinner is hidden before the throwable goes to
                                // handleError.
                                handleError(state.throwable)
                            }
                            is RequestState.Success -> getView()?.onVehicleDeleted(vehicle!!)
                        }
                    }.addTo(compositeDisposable)
        }
    }

    private fun addVehicle(licensePlateNumber: String, nickname: String, isDefault: Boolean) {
        repository.addVehicle(licensePlateNumber, nickname, isDefault)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { state ->
                    when (state) {
                        is RequestState.Loading -> {
                            getView()?.closeKeyboard()
                            getView()?.showSaveLoading()
                        }
                        is RequestState.Error -> {
                            getView()?.hideSaveLoading()
                            handleError(state.throwable)
                        }
                        is RequestState.Success -> getView()?.onVehicleAdded(state.data)
                    }
                }.addTo(compositeDisposable)
    }


    private fun updateVehicle(licensePlateNumber: String, nickname: String, isDefault: Boolean) {
        // Reached only when vehicle is non-null, because onSaveClick routes here only in that
        // case.
        repository.updateVehicle(vehicle!!.id, licensePlateNumber, nickname, isDefault)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { state ->
                    when (state) {
                        is RequestState.Loading -> {
                            getView()?.closeKeyboard()
                            getView()?.showSaveLoading()
                        }
                        is RequestState.Error -> {
                            getView()?.hideSaveLoading()
                            handleError(state.throwable)
                        }
                        is RequestState.Success -> getView()?.onVehicleUpdated(state.data)
                    }
                }.addTo(compositeDisposable)

    }

    /**
     * Element names passed to the view's tracking methods; each name is used for both the
     * impression and the click of the same control, so the two line up.
     */
    object Analytics {
        const val LICENCE_NUMBER_INPUT = "LicensePlateNumber"
        const val NICKNAME_INPUT = "NickName"
        const val MAKE_MAIN_RIDE_BUTTON = "MakeMainRide"
        const val SAVE_BUTTON = "Save"
    }
}
