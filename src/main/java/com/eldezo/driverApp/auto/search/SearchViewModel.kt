/*
 * Drives a search screen by publishing one SearchScreenState through uiState: recent searches on
 * creation, debounced autocomplete results while typing, results for a deep-linked parking
 * location, and the user's position for nearby results. Each path writes the same _uiState, so
 * whichever coroutine writes last sets the screen. Position comes from UserLocationProvider's flow
 * when Play Services are present, and otherwise from the platform GPS provider, whose listener is
 * kept in fields so onCleared can unregister it. Each search call cancels the previous searchJob,
 * and isActive checks stop a cancelled job from overwriting newer state.
 */
package com.eldezo.driverApp.auto.search

import android.location.LocationListener
import android.location.LocationManager

import androidx.annotation.RequiresPermission
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.eldezo.driverApp.baseapp.usecase.AutoCompleteSearchUseCase
import com.eldezo.driverApp.core.util.CoroutineContextProvider
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.deeplink.model.ParkingLocation
import com.eldezo.driverApp.data.repository.AutoCompleteRepository
import com.eldezo.driverApp.location.LocationState
import com.eldezo.driverApp.location.UserLocationModel
import com.eldezo.driverApp.location.UserLocationProvider

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/* ktlint-disable max-line-length */
class SearchViewModel
    @Inject
    constructor(
        private val autoCompleteRepository: AutoCompleteRepository,
        private val autoCompleteSearchUseCase: AutoCompleteSearchUseCase,
        private val contextProvider: CoroutineContextProvider,
        private val userLocationProvider: UserLocationProvider,
    ) : ViewModel() {
        // Caps both recent searches and autocomplete places; if the use case returns five places,
        // only the first three reach the screen.
        private val resultLimit = 3
        // Starts as Init and is normally replaced by the recent searches loaded from init.
        private val _uiState = MutableStateFlow<SearchScreenState>(SearchScreenState.Init)
        val uiState: StateFlow<SearchScreenState> = _uiState
        // Holds the latest typing search so the next search call can cancel it.
        private var searchJob: Job? = null
        // The manager and listener are stored together so the listener is removed from the same
        // manager it was registered with.
        private var gpsLocationManager: LocationManager? = null
        private var gpsLocationListener: LocationListener? = null

        init {
            getRecentSearches()
        }

        // Without this, the LocationManager keeps the listener, which captures _uiState, and keeps
        // delivering fixes after the model is gone.
        override fun onCleared() {
            gpsLocationListener?.let { gpsLocationManager?.removeUpdates(it) }
            gpsLocationListener = null
            gpsLocationManager = null
            super.onCleared()
        }

        // With Play Services, each LocationState emitted by the provider's flow becomes a
        // NearbyResult for as long as the flow emits and the scope lives; otherwise it falls back
        // to the GPS provider.
        @RequiresPermission(anyOf = ["android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"])
        fun getNearbyResults(
            hasPlayServices: Boolean,
            locationManager: LocationManager?,
        ) {
            viewModelScope.launch(contextProvider.io) {
                if (hasPlayServices) {
                    userLocationProvider.updateLocation().collect { it ->
                        _uiState.value = SearchScreenState.NearbyResult(it)
                    }
                } else {
                    getGpsProviderLocation(locationManager)
                }
            }
        }

        @RequiresPermission(anyOf = ["android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"])
        private fun getGpsProviderLocation(locationManager: LocationManager?) {
            viewModelScope.launch {
                locationManager?.getLastKnownLocation(LocationManager.GPS_PROVIDER)?.let { lastKnownLocation ->
                    _uiState.value =
                        SearchScreenState.NearbyResult(
                            LocationState.Success(
                                UserLocationModel(
                                    lastKnownLocation.latitude,
                                    lastKnownLocation.longitude,
                                ),
                            ),
                        )
                } ?: withContext(contextProvider.main) {
                    // requestLocationUpdates without a Looper argument delivers on the calling
                    // thread's Looper, which is why registration runs on the main context.
                    val locationListener =
                        LocationListener {
                            _uiState.value =
                                SearchScreenState.NearbyResult(
                                    LocationState.Success(
                                        UserLocationModel(it.latitude, it.longitude),
                                    ),
                                )
                        }
                    // With a minimum time of 0 and a distance of 0f, every GPS fix is delivered.
                    // The listener is removed when a new one registers or the model is cleared.
                    gpsLocationListener?.let { gpsLocationManager?.removeUpdates(it) }
                    // Assigned before the request so onCleared can always find and remove the
                    // active listener.
                    gpsLocationManager = locationManager
                    gpsLocationListener = locationListener
                    locationManager?.requestLocationUpdates(
                        LocationManager.GPS_PROVIDER,
                        0,
                        0f,
                        locationListener,
                    )
                }
            }
        }

        // Runs on the io context and keeps the first three entries; search also calls it when the
        // text is cleared.
        fun getRecentSearches() {
            viewModelScope.launch(contextProvider.io) {
                _uiState.value =
                    SearchScreenState.RecentSearches(
                        autoCompleteRepository.loadRecentSearches().take(resultLimit),
                    )
            }
        }

        // submitted skips the debounce and is passed through to AutoCompleteResult.
        fun search(
            searchText: String,
            submitted: Boolean = false,
        ) {
            viewModelScope.launch {
                // The previous job is cancelled and awaited before Loading is shown.
                searchJob?.cancelAndJoin()
                _uiState.value = SearchScreenState.Loading
            }
            searchJob =
                viewModelScope.launch(contextProvider.io) {
                    // Debouncing to prevent multiple API calls.
                    if (!submitted) {
                        // Typing "ab" and then "abc" within 400 ms cancels the first job during
                        // this delay, so only "abc" reaches the API.
                        delay(400)
                    }
                    // A job cancelled during the delay stops here instead of querying.
                    if (!isActive) return@launch
                    // Get recent searches if searchText is empty.
                    if (searchText.isEmpty()) {
                        // This launches its own coroutine, not tracked by searchJob, so a later
                        // search cannot cancel it.
                        getRecentSearches()
                    } else {
                        var currentLocation: UserLocationModel? = null
                        // Coordinates are sent only when the provider reports a location;
                        // otherwise latitude and longitude stay null.
                        if (userLocationProvider.hasLocation) {
                            currentLocation = userLocationProvider.location.value
                        }
                        val autoCompleteParams =
                            AutoCompleteSearchUseCase.Params(
                                text = searchText,
                                latitude = currentLocation?.latitude,
                                longitude = currentLocation?.longitude,
                            )
                        // API call.
                        val response =
                            autoCompleteSearchUseCase(
                                autoCompleteParams,
                            )
                        // The response of a search superseded while awaiting the API is dropped
                        // here, so older text cannot replace newer results.
                        if (!isActive) return@launch
                        when (response) {
                            is RequestState.Success -> {
                                _uiState.value =
                                    SearchScreenState.AutoCompleteResult(
                                        response.data.places.take(resultLimit),
                                        submitted,
                                    )
                            }

                            is RequestState.Loading -> {
                                _uiState.value = SearchScreenState.Loading
                            }

                            is RequestState.Error -> {
                                _uiState.value =
                                    SearchScreenState.Error(
                                        response.throwable,
                                    )
                            }
                        }
                    }
                }
        }

        // Not tracked by searchJob, so a later search does not cancel it and it may overwrite
        // typing results.
        fun deepLinkSearch(parkingLocation: ParkingLocation) {
            viewModelScope.launch {
                _uiState.value = SearchScreenState.Loading
                // The address is used as the query, falling back to the name when empty;
                // non-numeric coordinate strings become null rather than failing.
                val autoCompleteParams =
                    AutoCompleteSearchUseCase.Params(
                        text = parkingLocation.address.ifEmpty { parkingLocation.name },
                        latitude = parkingLocation.latitude.toDoubleOrNull(),
                        longitude = parkingLocation.longitude.toDoubleOrNull(),
                    )
                // API call.
                when (
                    val response =
                        autoCompleteSearchUseCase(
                            autoCompleteParams,
                        )
                ) {
                    is RequestState.Success -> {
                        // submitted is true only when an address exists; for address "" and name
                        // "Lot A" the query is "Lot A" and the flag is false.
                        _uiState.value =
                            SearchScreenState.AutoCompleteResult(
                                response.data.places.take(resultLimit),
                                parkingLocation.address.isNotEmpty(),
                            )
                    }

                    is RequestState.Loading -> {
                        _uiState.value = SearchScreenState.Loading
                    }

                    is RequestState.Error -> {
                        _uiState.value =
                            SearchScreenState.Error(
                                response.throwable,
                            )
                    }
                }
            }
        }
    }
