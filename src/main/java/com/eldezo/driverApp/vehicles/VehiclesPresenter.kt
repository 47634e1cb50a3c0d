/*
 * Drives the vehicle list screen. init stores the mode flags and start applies them to the view
 * before loading vehicles. Loads run through GetVehiclesUseCase, and their results update the
 * cached list, the empty state and the view. Clicks and add, edit or guest page results then
 * return a choice, reload the list or close the screen, with analytics sent along the way.
 */
package com.eldezo.driverApp.vehicles

import com.eldezo.driverApp.analytics.AnalyticsPage
import com.eldezo.driverApp.core.mvp.PagePresenter
import com.eldezo.driverApp.data.usecase.GetVehiclesUseCase
import com.eldezo.driverApp.network.model.VehicleModel
import com.eldezo.driverApp.network.utils.RequestState

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class VehiclesPresenter @Inject constructor(
    private val vehiclesUseCase: GetVehiclesUseCase
) : PagePresenter<VehiclesContract.View>(), VehiclesContract.Presenter {

    object Analytics {
        const val VEHICLE_LIST = "VehicleList"
        const val ADD_BUTTON = "AddVehicle"
        const val VEHICLE_LIST_ITEM = "CarName"
    }

    /**
     * Last non-empty list shown. It is replaced only by a Success result whose data differs from
     * it, and the cancel handlers read it to decide whether anything can be picked.
     */
    var vehicles = listOf<VehicleModel>()
    var isSelectMode = false
    var selectedVehicleId = -1L
    var isGuestMode = false

    /**
     * Must run before start, which reads these flags to set the list mode and to choose between
     * the add pages.
     */
    override fun init(isSelectMode: Boolean, selectedVehicleId: Long, isGuestMode: Boolean) {
        this.isSelectMode = isSelectMode
        this.selectedVehicleId = selectedVehicleId
        this.isGuestMode = isGuestMode
    }

    override fun start() {
        view?.updateListMode(isSelectMode, selectedVehicleId)
        loadVehicles(true)
    }

    override fun sendPageViewAnalytics() {
        view?.trackPageView()
        view?.trackButtonImpression(Analytics.ADD_BUTTON)
    }

    override fun onVehicleListScrolled(direction: String) {
        val properties = hashMapOf(
            "direction" to direction
        )
        view?.trackEvent("Swipe",Analytics.VEHICLE_LIST,"List",properties)
    }

    override fun onAddButtonClick() {
        view?.trackButtonClick(Analytics.ADD_BUTTON)
        if (isGuestMode) {
            view?.launchAddGuestVehicleActivity()
        } else {
            view?.launchAddVehicleActivity()
        }
    }

    /**
     * Impressions are labelled one-based, so the vehicle at position 0 is reported as CarName1.
     */
    override fun onVehicleVisible(position: Int, vehicle: VehicleModel) {
        view?.trackButtonImpression(
            vehicle.id.toString(),
            "${Analytics.VEHICLE_LIST_ITEM}${position + 1}",
            position
        )
    }

    /**
     * In select mode the click returns the choice to the caller, as the plate alone in guest mode.
     * Otherwise it opens the edit page.
     */
    override fun onVehicleClick(position: Int, vehicle: VehicleModel) {
        view?.trackButtonClick("${Analytics.VEHICLE_LIST_ITEM}${position + 1}", position)
        if (isSelectMode) {
            if (isGuestMode) {
                view?.onReturnGuestVehicleResult(vehicle.licensePlateNumber)
            } else {
                view?.onReturnVehicleResult(vehicle)
            }
        } else {
            view?.launchEditVehicleActivity(vehicle)
        }
    }

    override fun onVehicleUpdated(vehicle: VehicleModel) {
        loadVehicles(false)
    }

    /**
     * In select mode a newly added vehicle is returned at once as the choice, without reloading
     * the list.
     */
    override fun onVehicleAdded(vehicle: VehicleModel) {
        if (isSelectMode) {
            view?.onReturnVehicleResult(vehicle)
        } else {
            loadVehicles(false)
        }
    }

    override fun onVehicleDeleted(vehicle: VehicleModel) {
        loadVehicles(false)
    }

    override fun onGuestVehicleAdded(licensePlate: String) {
        view?.onReturnGuestVehicleResult(licensePlate)
    }

    override fun onAddGuestVehicleCanceled() {
        // vehicles is still empty only if no load has returned a non-empty list, in which case
        // loadVehicles opened the add page itself. Cancelling that page leaves nothing to select,
        // so the screen closes.
        if (isSelectMode && vehicles.isEmpty()) {
            view?.closeActivity()
        }
    }

    override fun onVehicleAddEditVehicleCanceled() {
        if (isSelectMode && vehicles.isEmpty()) {
            view?.closeActivity()
        }
    }

    /**
     * forceRefresh is true only from start, and reloads after an edit, add or delete pass false.
     * The work runs on the io scheduler, results arrive on the main thread, and the subscription
     * joins compositeDisposable.
     */
    private fun loadVehicles(forceRefresh: Boolean) {
        vehiclesUseCase.load(
            forceRefresh = forceRefresh
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { requestState ->
                when (requestState) {
                    is RequestState.Success -> {
                        if (requestState.data.isEmpty()) {
                            view?.showNoVehiclesSaved()

                            // If there are no vehicles saved launch add vehicle page
                            if (isSelectMode) {
                                if (isGuestMode) {
                                    view?.launchAddGuestVehicleActivity()
                                } else {
                                    view?.launchAddVehicleActivity()
                                }
                            }
                        } else if (vehicles != requestState.data) {
                            // Reached only when the data differs from the cached list, so a reload
                            // returning an equal list leaves the view untouched. States other than
                            // Success are passed over entirely.
                            vehicles = requestState.data
                            view?.hideNoVehiclesSaved()
                            view?.onVehiclesLoaded(vehicles)
                        }
                    }
                }
            }.addTo(compositeDisposable)

    }
}
