/*
 * Holds shared state for the car search screens in one coroutine scope, which runs all background
 * work until clear() cancels it. Construction starts location updates when permission is granted,
 * watches login state and loads client settings. Each logged-in emission fetches the default
 * payment method and vehicle into private fields, read through getters. setDeepLink turns a
 * parking link into a ParkingLocation, geocoding real coordinates, and publishes the outcome
 * through uiState. preLoadImages and saveRecentSearch are fire-and-forget jobs in the same scope,
 * so callers get no result from them.
 */
package com.eldezo.driverApp.auto.session

import android.content.Context
import android.net.Uri
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.eldezo.driverApp.auto.search.SearchScreenState
import com.eldezo.driverApp.baseapp.utils.extensions.isLocationPermissionGranted
import com.eldezo.driverApp.core.model.PaymentMethodModel
import com.eldezo.driverApp.core.model.PlaceModel
import com.eldezo.driverApp.core.model.RecentSearchModel
import com.eldezo.driverApp.core.model.VehicleModel
import com.eldezo.driverApp.core.util.CoroutineContextProvider
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.core.util.clientsettings.ClientSettingName
import com.eldezo.driverApp.core.util.clientsettings.ClientSettingsProvider
import com.eldezo.driverApp.data.deeplink.DeepLink
import com.eldezo.driverApp.data.deeplink.DeepLinkRouterInterface
import com.eldezo.driverApp.data.deeplink.InvalidDeepLinkException
import com.eldezo.driverApp.data.deeplink.model.ParkingLocation
import com.eldezo.driverApp.data.local.manager.AuthenticationManager
import com.eldezo.driverApp.data.repository.AutoCompleteRepository
import com.eldezo.driverApp.data.repository.GeocodeRepository
import com.eldezo.driverApp.data.repository.PaymentMethodsRepository
import com.eldezo.driverApp.data.repository.VehiclesRepository
import com.eldezo.driverApp.location.UserLocationProvider
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter

class SessionState @Inject constructor(
    private val context: Context,
    private val coroutineContextProvider: CoroutineContextProvider,
    private val autoCompleteRepository: AutoCompleteRepository,
    private val userLocationProvider: UserLocationProvider,
    private val deepLinkRouter: DeepLinkRouterInterface,
    private val geocodeRepository: GeocodeRepository,
    private val vehiclesRepository: VehiclesRepository,
    private val paymentMethodsRepository: PaymentMethodsRepository,
    private val authenticationManager: AuthenticationManager,
    private val clientSettingsProvider: ClientSettingsProvider,
    googleApiAvailability: GoogleApiAvailability
) {

    /**
     * Written only by the background jobs after login and null until they succeed; nothing in this
     * class sets them back to null on logout.
     */
    private var _userPaymentMethod: PaymentMethodModel? = null
    private var _userVehicle: VehicleModel? = null

    /**
     * Starts at Init, and only setDeepLink writes to it.
     */
    private val _uiState: MutableStateFlow<SearchScreenState> = MutableStateFlow(
        SearchScreenState.Init
    )
    val uiState: StateFlow<SearchScreenState> = _uiState

    /**
     * SupervisorJob keeps one failed job from cancelling its siblings. Main.immediate runs
     * launches on the main thread, without dispatch if already there, and most launches switch to
     * coroutineContextProvider.default.
     */
    private val coroutineScope: CoroutineScope = CoroutineScope(
        SupervisorJob() + Dispatchers.Main.immediate
    )

    /**
     * Holds a snapshot taken at construction, then observeUserLogin overwrites it on every
     * emission from the default dispatcher.
     */
    var isUserLoggedIn = authenticationManager.isLoggedIn()

    init {
        if (context.isLocationPermissionGranted()) {
            coroutineScope.launch {
                // The values are ignored; collecting only keeps the location updates running until
                // the scope is cancelled.
                userLocationProvider.updateLocation().collect { }
            }
        }
        observeUserLogin()
        loadClientSettings()
    }

    private fun getDefaultPayment() {
        // Loading states are dropped. The first Success whose data differs from the stored value
        // is saved, and cancel() then ends this launched coroutine, stopping collection. Errors or
        // an unchanged value keep it collecting.
        coroutineScope.launch(coroutineContextProvider.default) {
            paymentMethodsRepository
                .loadDefaultPaymentMethodFlow()
                .filter { it !is RequestState.Loading }
                .collect {
                    if (it is RequestState.Success && _userPaymentMethod != it.data) {
                        _userPaymentMethod = it.data
                        cancel()
                    }
                }
        }
    }

    private fun getDefaultVehicle() {
        coroutineScope.launch(coroutineContextProvider.default) {
            // Makes a single call with no retry, so Loading or Error leaves any earlier vehicle in
            // place.
            when (val vehicleRequestState = vehiclesRepository.loadDefaultVehicle()) {
                is RequestState.Loading -> Unit
                is RequestState.Success ->
                    _userVehicle = vehicleRequestState.data
                is RequestState.Error -> Unit
            }
        }
    }

    private fun observeUserLogin() {
        coroutineScope.launch(coroutineContextProvider.default) {
            // Each true emission launches two new load jobs, so repeated logins reload both
            // values.
            authenticationManager.isLoggedInFlow().collect { isLoggedIn ->
                isUserLoggedIn = isLoggedIn

                if (isLoggedIn) {
                    getLoggedInUserInfo()
                }
            }
        }
    }

    private fun loadClientSettings() {
        coroutineScope.launch(coroutineContextProvider.default) {
            clientSettingsProvider.loadClientSettings()
        }
    }

    /**
     * Evaluated once at construction; any result other than ConnectionResult.SUCCESS counts as
     * unavailable.
     */
    var isPlayServicesEnabled: Boolean = googleApiAvailability.isGooglePlayServicesAvailable(
        context
    ) == ConnectionResult.SUCCESS

    /**
     * Once cancelled, the scope cannot run new work, so later launches from this class return jobs
     * that are already cancelled.
     */
    fun clear() {
        coroutineScope.cancel()
    }

    /**
     * Looked up in the provider on every access rather than cached here.
     */
    val allInPricing: Map<String, Set<String>>?
        get() = clientSettingsProvider
            .getClientSetting(ClientSettingName.AllInPricing)

    /**
     * The two loads run as separate jobs with no order between them.
     */
    internal fun getLoggedInUserInfo() {
        getDefaultPayment()
        getDefaultVehicle()
    }

    val userPaymentMethod: PaymentMethodModel?
        get() = _userPaymentMethod

    val userVehicle: VehicleModel?
        get() = _userVehicle

    /**
     * Each get() blocks the default-dispatcher thread until that image is on disk, so images
     * download one after another. A failure skips the remaining entries without
     * affecting other jobs.
     */
    fun preLoadImages(images: List<String>) {
        coroutineScope.launch(coroutineContextProvider.default) {
            val requestManager = Glide.with(context)
            try {
                images.forEach {
                    requestManager
                        .downloadOnly()
                        .diskCacheStrategy(DiskCacheStrategy.DATA)
                        .load(it)
                        .submit()
                        .get()
                }
            } catch (e: Exception) {
                // Remaining entries are skipped.
            }
        }
    }

    fun saveRecentSearch(place: PlaceModel, searchedText: String) {
        coroutineScope.launch(coroutineContextProvider.default) {
            val recentSearchModel = RecentSearchModel(place, searchedText)
            // Saving runs in the background, and its outcome is not reported to the caller.
            autoCompleteRepository.saveSelectedSearch(recentSearchModel)
        }
    }

    fun setDeepLink(deeplink: Uri) : Job {
        // Parsing and the type check run synchronously, so a link that is not ActionParking throws
        // to the caller before any job starts. Later failures are reported through uiState.
        val parsedData = deepLinkRouter.parseDeepLink(deeplink)

        if (parsedData !is DeepLink.ActionParking)
            throw InvalidDeepLinkException(deeplink)

        return coroutineScope.launch {
            // "9999" in both coordinates marks a link without a real position
            val parkingLocation = if (parsedData.longitude == "9999"
                    && parsedData.latitude == "9999") {
                // Address takes priority over name. For example, address "" and name "Lot" reach
                // the second branch, while a non-empty address drops the name. The "9999" strings
                // are passed through unchanged.
                when {
                    parsedData.address.isNotEmpty() -> {
                        ParkingLocation(
                            address = parsedData.address,
                            description = parsedData.description,
                            latitude = parsedData.latitude,
                            longitude = parsedData.longitude,
                        )
                    }
                    parsedData.name.isNotEmpty() -> {
                        ParkingLocation(
                            address = parsedData.address,
                            name = parsedData.name,
                            description = parsedData.description,
                            latitude = parsedData.latitude,
                            longitude = parsedData.longitude,
                        )
                    }
                    else -> {
                        /**
                         * The link carries no address, name or real coordinates,
                         * so an empty location is emitted.
                         */
                        ParkingLocation()
                    }
                }
            } else {
                // Non-numeric coordinates such as "abc" give null and end with an Error state.
                val latitude = parsedData.latitude.toDoubleOrNull()
                val longitude = parsedData.longitude.toDoubleOrNull()
                if (latitude == null || longitude == null) {
                    _uiState.value = SearchScreenState.Error(InvalidDeepLinkException(deeplink))
                    return@launch
                }
                // A Loading result sets Loading and ends the job with no retry. A Success with
                // null data ends it with uiState left unchanged. Neither reaches the DeepLink
                // emission.
                when (val addressLiveData = geocodeRepository.getFullAddress(latitude = latitude, longitude = longitude)) {
                    is RequestState.Error -> {
                        _uiState.value = SearchScreenState.Error(addressLiveData.throwable)
                        return@launch
                    }
                    is RequestState.Loading -> {
                        _uiState.value = SearchScreenState.Loading
                        return@launch
                    }
                    is RequestState.Success -> {
                        if (addressLiveData.data == null) {
                            return@launch
                        }

                        // Only the first address line is used, and the coordinates are kept as the
                        // link's original strings.
                        ParkingLocation(
                            address = addressLiveData.data!!.getAddressLine(0),
                            description = parsedData.description,
                            latitude = parsedData.latitude,
                            longitude = parsedData.longitude,
                        )
                    }
                    else -> {
                        _uiState.value = SearchScreenState.Error(InvalidDeepLinkException(deeplink))
                        return@launch
                    }
                }
            }
            // Only the three paths that produce a ParkingLocation reach this line.
            _uiState.value = SearchScreenState.DeepLink(parkingLocation)
        }
    }
}
