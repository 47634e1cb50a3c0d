/*
 * Drives a vehicle list screen in one of two modes, picking a vehicle or managing saved ones,
 * chosen from saved-state arguments along with guest mode and the preselected id. start() fills
 * the mode fields and calls loadVehicles, which fetches, sorts and turns each vehicle into a
 * container state whose callbacks lead back into the private handlers here. Those handlers open
 * dialogs or call the repository, and on success call loadVehicles again, so the list is always
 * rebuilt from a fresh fetch rather than patched in place. Screen state lives in one
 * MutableStateFlow changed only through copy(), while navigation goes through a second StateFlow
 * of events that the UI clears with resetEvent. Most user actions also send analytics impressions
 * or clicks.
 */
package com.eldezo.driverApp.vehicles

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.analytics.trackButtonClick
import com.eldezo.driverApp.baseapp.analytics.trackButtonImpression
import com.eldezo.driverApp.baseapp.analytics.trackModalImpression
import com.eldezo.driverApp.baseapp.analytics.trackUniqueButtonImpression
import com.eldezo.driverApp.baseapp.compose.components.ToastType
import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModel
import com.eldezo.driverApp.core.model.AppError
import com.eldezo.driverApp.core.model.VehicleModel
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.core.util.featureflags.StaticFeatureFlags
import com.eldezo.driverApp.data.repository.VehiclesRepository
import com.eldezo.driverApp.data.usecase.GetVehiclesUseCase
import com.eldezo.driverApp.vehicles.ui.VehicleContainerUiState
import com.eldezo.driverApp.vehicles.ui.VehicleDialogUI
import com.eldezo.driverApp.vehicles.ui.VehicleEvent
import com.eldezo.driverApp.vehicles.ui.VehicleListMode
import com.eldezo.driverApp.vehicles.ui.VehicleToastUIState
import com.eldezo.driverApp.vehicles.ui.VehiclesUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The injected dispatcher runs every fetch and repository call, but onVehicleClick launches
 * without it.
 */
@HiltViewModel
class VehiclesViewModel @Inject constructor(
    private val vehiclesUseCase: GetVehiclesUseCase,
    private val vehicleRepository: VehiclesRepository,
    private val staticFeatureFlags: StaticFeatureFlags,
    private val dispatcher: CoroutineDispatcher,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel(), VehiclesViewModelContract {

    override var pageType = "Account"
    override var pageName = "MyVehicles"

    // Display State
    private val _vehiclesDisplayState = MutableStateFlow(
        VehiclesUiState(
            onAddButtonClick = { onAddButtonClick() },
            onVehicleVisible = { position, vehicle -> onVehicleVisible(position, vehicle) },
            onVehicleListScrolled = { isUp -> onVehicleListScrolled(isUp) },
            onBackButtonClick = { onBackButtonClick() },
            onToastDismiss = { isVisible -> onToastDismiss(isVisible)},
            unenrollVehicleFromExpressPayDialogUI = VehicleDialogUI(
                titleRes = R.string.title_unenrollVehicleWarning,
                bodyRes = R.string.msg_unenrollVehicleWarning,
                confirmButtonRes = R.string.action_unenroll,
                cancelButtonRes = R.string.action_cancel
            )
        )
    )

    /**
     * Read-only view of the screen state; every change goes through update on the private flow so
     * concurrent coroutines don't lose each other's copies.
     */
    override val vehiclesDisplayState: StateFlow<VehiclesUiState> = _vehiclesDisplayState.asStateFlow()

    // One-shot Events
    private var _vehiclesDisplayEvent =
        MutableStateFlow<VehicleEvent>(VehicleEvent.EmptyEvent)

    /**
     * A StateFlow ignores a new value equal to the current one, so after a CloseActivity or
     * NavigateToAddVehicle the UI must call resetEvent before the same event can reach it again.
     */
    override val vehiclesDisplayEvent: StateFlow<VehicleEvent> = _vehiclesDisplayEvent.asStateFlow()

    /**
     * Last sorted result of a successful load; it stays empty until the first success, which
     * onAddVehicleCanceled relies on.
     */
    private var vehicles = listOf<VehicleModel>()

    private val isSelectMode = savedStateHandle["is_select_vehicle_mode"] ?: false
    /**
     * -1L stands in when no vehicle was passed as preselected.
     */
    private val selectedVehicleId = savedStateHandle["selected_vehicle_id"] ?: -1L
    private val isGuestMode = savedStateHandle["is_guest_mode"] ?: false
    /**
     * The map has a VehicleID entry only when the vehicle has an id; otherwise it is sent empty.
     */
    private fun getProps(vehicle: VehicleModel): HashMap<String, String> {
        val vehicleProps: HashMap<String, String> = hashMapOf()
        vehicle.id?.let {
            vehicleProps["VehicleID"] = it.toString()
        }
        return vehicleProps
    }

    /**
     * The loading flag is cleared right after the call returns, before the result is checked, so
     * errors also end the spinner. A Loading result is ignored, and an error goes to the base
     * class's _showError rather than a toast.
     */
    internal fun loadVehicles(forceRefresh: Boolean) {
        viewModelScope.launch(dispatcher) {

            updateLoadingState(isLoading = true)

            val resultState = vehiclesUseCase.invoke(GetVehiclesUseCase.Params(forceRefresh, isGuestMode))

            updateLoadingState(isLoading = false)

            when (resultState) {
                is RequestState.Loading -> Unit // do nothing
                is RequestState.Error -> _showError.emit(AppError.DefaultError)
                is RequestState.Success -> {
                    // Default vehicles come first, because true sorts above false in descending
                    // order; ties are ordered by label, with null labels before others. Example:
                    // (Work, not default), (Home, default), (Car, not default) gives Home, Car,
                    // Work.
                    vehicles =
                        resultState.data.sortedWith(compareByDescending<VehicleModel> { it.isDefault }.thenBy { it.label })
                    updateVehicleContainerList()

                    // A guest picking a vehicle with none saved is sent straight to the add
                    // screen; the flag passed is true, matching isGuestMode here.
                    if (resultState.data.isEmpty() && isGuestMode && isSelectMode) {
                        _vehiclesDisplayEvent.update { VehicleEvent.NavigateToAddVehicle(true) }
                    }
                }
            }
        }
    }

    internal fun onDeleteDialogDismiss() {
        _vehiclesDisplayState.update { it.copy(showDeleteDialog = false) }
    }

    /**
     * The dialog callbacks are rebuilt on each open so confirm deletes exactly the vehicle whose
     * menu was used.
     */
    private fun onDeleteVehicleClick(vehicle: VehicleModel) {
        trackButtonClick("RemoveFromAccount")
        trackModalImpression("RemoveVehicleModal", properties = getProps(vehicle))
        trackButtonImpression("RemoveVehicleModalCancel")
        trackButtonImpression("RemoveVehicleModalRemove")

        _vehiclesDisplayState.update { currentState ->
            currentState.copy(
                showDeleteDialog = true,
                deleteVehicleDialogUI = currentState.deleteVehicleDialogUI.copy(
                    onConfirmClick = { onVehicleDeleted(vehicle) },
                    onDismissDialog = {
                        trackButtonClick("RemoveVehicleModalCancel")
                        onDeleteDialogDismiss()
                    }
                )
            )
        }
    }

    /**
     * Fires unique impressions for menu options by the same conditions each is tied to: unenroll
     * only for authorized vehicles, edit only when the plate state is null, set default only for
     * non-default vehicles, and remove always.
     */
    private fun onMenuShow(vehicleModel: VehicleModel) {
        if (vehicleModel.expressPayAuthorized) {
            trackUniqueButtonImpression("UnenrollExpressPay", properties = getProps(vehicleModel))
        }

        trackUniqueButtonImpression("RemoveFromAccount", properties = getProps(vehicleModel))

        if (vehicleModel.licensePlateState == null) {
            trackUniqueButtonImpression("EditVehicle", properties = getProps(vehicleModel))
        }

        if (!vehicleModel.isDefault) {
            trackUniqueButtonImpression("SetAsDefault", properties = getProps(vehicleModel))
        }
    }

    /**
     * Only the visibility flag changes; title, body and type stay in place.
     */
    internal fun onToastDismiss(showToast: Boolean) {
        _vehiclesDisplayState.update { currentState ->
            currentState.copy(
                toastUIState = currentState.toastUIState.copy(
                    showToast = showToast
                )
            )
        }
    }

    internal fun onUnenrollDialogDismiss() {
        _vehiclesDisplayState.update { it.copy(showUnenrollFromExpressPayDialog = false) }
    }

    /**
     * Goes through the confirmation dialog, passing false so that confirming clears the autopay
     * authorization.
     */
    private fun onUnenrollInExpressPayClick(vehicleModel: VehicleModel) {
        trackButtonClick("UnenrollExpressPay", properties = getProps(vehicleModel))
        unenrollFromExpressPay(vehicleModel, false)
    }

    /**
     * The let block yields the Unit of the when, never null, so the fallback toast runs only when
     * the id is null and no request is made.
     */
    private fun onVehicleDeleted(vehicleModel: VehicleModel) {
        trackButtonClick("RemoveVehicleModalRemove")

        viewModelScope.launch(dispatcher) {
            vehicleModel.id?.let { id ->

                when (val resultState = vehicleRepository.deleteVehicle(id)) {
                    is RequestState.Loading -> Unit

                    is RequestState.Error -> {
                        // The dialog is closed before the toast so the error isn't hidden behind
                        // it.
                        onDeleteDialogDismiss()
                        showToast(
                            VehicleToastUIState(
                                showToast = true,
                                title = R.string.generic_api_error_title,
                                body = R.string.generic_api_error_msg,
                                toastType = ToastType.CriticalToast
                            )
                        )
                    }

                    is RequestState.Success -> {
                        onDeleteDialogDismiss()
                        // Reloads from cache-friendly mode (no forced refresh); this launches a
                        // separate coroutine, so the delete coroutine ends without waiting for it.
                        loadVehicles(false)
                    }
                }
            } ?: showToast(
                VehicleToastUIState(
                    showToast = true,
                    title = R.string.generic_api_error_title,
                    body = R.string.generic_api_error_msg,
                    toastType = ToastType.CriticalToast
                )
            )
        }
    }

    /**
     * Vehicles without an id or label are dropped silently, with no error shown; a failed request
     * goes to _showError, not to a toast.
     */
    private fun setDefaultVehicle(vehicleModel: VehicleModel) {
        trackButtonClick("SetAsDefault", properties = getProps(vehicleModel))

        viewModelScope.launch(dispatcher) {
            val id = vehicleModel.id ?: return@launch
            if (vehicleModel.label == null) return@launch
            when (val resultState = vehicleRepository.setDefaultVehicle(
                id = id,
                isDefault = true,
            )) {
                is RequestState.Loading -> Unit

                is RequestState.Error -> _showError.emit(AppError.DefaultError)

                is RequestState.Success -> loadVehicles(false)
            }
        }
    }

    /**
     * Replaces the whole toast state, so each caller supplies showToast, texts and type together.
     */
    internal fun showToast(toastUIState: VehicleToastUIState) {
        _vehiclesDisplayState.update { currentState ->
            currentState.copy(
                toastUIState = toastUIState
            )
        }
    }

    /**
     * Only opens the dialog; the update runs on confirm. isDefault is passed through unchanged so
     * that request alters only the autopay value.
     */
    private fun unenrollFromExpressPay(vehicleModel: VehicleModel, expressPayAuthorized: Boolean?) {
        trackModalImpression("UnenrollExpressPayVehicleModal", properties = getProps(vehicleModel))
        trackButtonImpression("UnenrollExpressPayVehicleModalCancel")
        trackButtonImpression("UnenrollExpressPayVehicleModalUnenroll")

        _vehiclesDisplayState.update { currentState ->
            currentState.copy(
                showUnenrollFromExpressPayDialog = true,
                unenrollVehicleFromExpressPayDialogUI = currentState.unenrollVehicleFromExpressPayDialogUI.copy(
                    onConfirmClick =  {
                        trackButtonClick("UnenrollExpressPayVehicleModalUnenroll")
                        updateVehicle(vehicleModel, expressPayAuthorized = expressPayAuthorized, isDefault = vehicleModel.isDefault)
                    },
                    onDismissDialog = {
                        trackButtonClick("UnenrollExpressPayVehicleModalCancel")
                        onUnenrollDialogDismiss()
                    }
                )
            )
        }
    }

    private fun updateLoadingState(isLoading: Boolean) {
        _vehiclesDisplayState.update { it.copy(isLoading = isLoading) }
    }

    /**
     * return@let null makes the let yield null, so a missing label, like a missing id, falls to
     * the error toast below; every when branch returns Unit, so that fallback never runs after a
     * request. Only success closes the unenroll dialog.
     */
    private fun updateVehicle(
        vehicleModel: VehicleModel,
        expressPayAuthorized: Boolean?,
        isDefault: Boolean
    ) {
        viewModelScope.launch(dispatcher) {
            vehicleModel.id?.let { id ->
                val label = vehicleModel.label ?: return@let null

                when (val resultState = vehicleRepository.updateVehicle(
                    id = id,
                    licensePlateNumber = vehicleModel.licensePlateNumber,
                    plateState = vehicleModel.licensePlateState,
                    label = label,
                    isDefault = isDefault,
                    autoPayAuthorized = expressPayAuthorized
                )) {
                    is RequestState.Loading -> Unit

                    is RequestState.Error -> {
                        showToast(
                            VehicleToastUIState(
                                showToast = true,
                                title = R.string.autopay_enroll_error_title,
                                body = R.string.autopay_enroll_error_msg,
                                toastType = ToastType.CriticalToast
                            )
                        )
                    }

                    is RequestState.Success -> {
                        onUnenrollDialogDismiss()
                        loadVehicles(false)
                    }
                }

            } ?: showToast(
                VehicleToastUIState(
                    showToast = true,
                    title = R.string.autopay_enroll_error_title,
                    body = R.string.autopay_enroll_error_msg,
                    toastType = ToastType.CriticalToast
                )
            )
        }
    }

    /**
     * Rebuilds every container from vehicles, so it must run after that list is replaced.
     */
    private fun updateVehicleContainerList() {
        val vehicleContainers = vehicles.mapIndexed { index, vehicleModel ->

            val licensePlate =
                if (!vehicleModel.licensePlateState.isNullOrEmpty()) "${vehicleModel.licensePlateNumber.uppercase()} - ${vehicleModel.licensePlateState}" else vehicleModel.licensePlateNumber.uppercase()

            // A label counts only if it is non-empty and doesn't contain the plate number,
            // ignoring case; label abc123 car with plate ABC123 is rejected, so the plate becomes
            // the title.
            val hasLabel =
                !vehicleModel.label.isNullOrEmpty() && vehicleModel.label?.contains(vehicleModel.licensePlateNumber, true) == false

            val title: String
            val subtitle: String?
            if (!hasLabel) {
                title = licensePlate
                subtitle = null
            } else {
                // hasLabel being true means the label is non-empty, so it is not null here.
                title = vehicleModel.label!!
                subtitle = licensePlate
            }

            // The displayed copy shows autopay only when the friction-free flag is on, but the
            // callbacks capture the original model, so handlers see the stored value. The
            // missing-state error is raised on null only, although the plate text also treats an
            // empty state as absent. Row click and edit both go to onVehicleClick, which selects
            // in select mode.
            VehicleContainerUiState(
                vehicle = vehicleModel.copy(
                    expressPayAuthorized = vehicleModel.expressPayAuthorized &&
                            staticFeatureFlags.isFrictionFreeEnabled
                ),
                position = index,
                label = title,
                subLabel = subtitle,
                showMissingStateError = vehicleModel.licensePlateState == null,
                isEditable = !isSelectMode,
                onMenuShow = { onMenuShow(vehicleModel)},
                onVehicleClick = { onVehicleClick(index, vehicleModel) },
                onEditVehicleClick = { onVehicleClick(index, vehicleModel) },
                onDeleteVehicleClick = { onDeleteVehicleClick(vehicleModel) },
                onSelectDefaultVehicleClick = { setDefaultVehicle(vehicleModel) },
                onUnenrollInExpressPayClick = { onUnenrollInExpressPayClick(vehicleModel) },
                hasValidLabel = hasLabel
            )
        }

        _vehiclesDisplayState.update { it.copy(vehicleContainers = vehicleContainers) }
    }

    // ViewModel Implementation

    override fun onAddButtonClick() {
        trackButtonClick("AddVehicle")
        // The add screen is told whether the user is a guest.
        _vehiclesDisplayEvent.update { VehicleEvent.NavigateToAddVehicle(isGuestMode) }
    }

    override fun onAddVehicleCanceled() {
        // Cancelling add only closes the screen in select mode with no vehicles loaded, where
        // nothing else could be picked.
        if (isSelectMode && vehicles.isEmpty()) {
            _vehiclesDisplayEvent.update { VehicleEvent.CloseActivity }
        }
    }

    override fun onBackButtonClick() {
        trackButtonClick("Back")
        _vehiclesDisplayEvent.update { VehicleEvent.CloseActivity }
    }

    override fun onVehicleAdded(vehicle: VehicleModel) {
        // In select mode a new vehicle is returned as the choice at once, without reloading.
        if (isSelectMode) {
            _vehiclesDisplayEvent.update { VehicleEvent.SelectedVehicle(vehicle) }
        } else {
            loadVehicles(false)
        }
    }

    override fun onVehicleClick(position: Int, vehicle: VehicleModel) {
        // Runs on the default dispatcher of viewModelScope; position is sent with the click.
        viewModelScope.launch {
            trackButtonClick("SavedVehicleOptions", position)

            if (isSelectMode) {
                _vehiclesDisplayEvent.update { VehicleEvent.SelectedVehicle(vehicle) }
            } else {
                trackButtonClick("EditVehicle", properties = getProps(vehicle))
                _vehiclesDisplayEvent.update { VehicleEvent.NavigateToEditVehicle(vehicle) }
            }
        }
    }

    override fun onVehicleListScrolled(isUp: Boolean) {
        // The direction property is up or down from the flag.
        trackEvent(
            eventType = "Swipe",
            objectName = "VehicleList",
            objectType = "List",
            properties =  hashMapOf("direction" to (if (isUp) "up" else "down"))
        )
    }

    override fun onVehicleUpdated() {
        loadVehicles(false)
    }

    override fun onVehicleVisible(position: Int, vehicle: VehicleModel) {
        // The id is passed as text, which becomes null text when the vehicle has no id.
        trackUniqueButtonImpression(vehicle.id.toString(), "SavedVehicleOptions", position)
    }

    /**
     * Returns the event flow to its neutral value after the UI has acted on one.
     */
    override fun resetEvent() {
        _vehiclesDisplayEvent.update { VehicleEvent.EmptyEvent }
    }

    override fun sendPageViewAnalytics() {
        trackPageView()
        // The add button is always present, so its impression is sent together with the page view.
        trackButtonImpression("AddVehicle")
    }

    override fun start() {

        // isLoading is set here, before the launch, so the first frame after start already shows
        // loading.
        _vehiclesDisplayState.update { currentState ->
            currentState.copy(
                mode = if (isSelectMode) VehicleListMode.Select else VehicleListMode.Edit,
                selectedVehicleId = selectedVehicleId,
                guestMode = isGuestMode,
                isLoading = true
            )
        }

        // Only the first load forces a refresh; every reload after an action passes false.
        loadVehicles(forceRefresh = true)
    }
}
