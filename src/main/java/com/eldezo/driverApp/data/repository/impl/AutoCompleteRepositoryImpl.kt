/*
 * Backs the place-search flow. Recent searches are read from and written to a local DAO, while
 * place searches and place resolution go through an autocomplete service whose responses are
 * mapped into app models. Every method switches to Dispatchers.IO, so callers can invoke them from
 * any coroutine context. Service and mapping failures are reported to the crash reporter and
 * returned as an error RequestState. A failed save instead hands back the caller's own model.
 */
package com.eldezo.driverApp.data.repository.impl

import com.seltenex.android.sdk.autocomplete.AutocompleteService
import com.seltenex.android.sdk.parameters.LatLng
import com.eldezo.driverApp.core.model.AutoCompleteResultModel
import com.eldezo.driverApp.core.model.PlaceModel
import com.eldezo.driverApp.core.model.RecentSearchModel
import com.eldezo.driverApp.core.util.AnalyticsManager
import com.eldezo.driverApp.core.util.CrashReporter
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.local.database.recentsearches.RecentSearchesDao
import com.eldezo.driverApp.data.mapper.AutoCompleteEventToEventAndVenueModelMapper
import com.eldezo.driverApp.data.mapper.PlaceToPlaceModelMapper
import com.eldezo.driverApp.data.mapper.RecentSearchEntityToRecentSearchModelMapper
import com.eldezo.driverApp.data.mapper.RecentSearchModelToRecentSearchEntityMapper
import com.eldezo.driverApp.data.mapper.mapList
import com.eldezo.driverApp.data.repository.AutoCompleteRepository
import com.eldezo.driverApp.data.repository.toRequestState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AutoCompleteRepositoryImpl @Inject constructor(
    private val autoCompleteService: AutocompleteService,
    private val recentSearchesDao: RecentSearchesDao,
    private val analyticsManager: AnalyticsManager,
    private val recentSearchModelMapper: RecentSearchModelToRecentSearchEntityMapper,
    private val autoCompleteEventMapper: AutoCompleteEventToEventAndVenueModelMapper,
    private val recentSearchEntityMapper: RecentSearchEntityToRecentSearchModelMapper,
    private val placeMapper: PlaceToPlaceModelMapper,
    private val crashReporter: CrashReporter
) : AutoCompleteRepository {
    override suspend fun loadRecentSearches(): List<RecentSearchModel> =
        withContext(Dispatchers.IO) {
            // The DAO entities are converted one by one into RecentSearchModel through mapList.
            recentSearchEntityMapper.mapList(recentSearchesDao.getRecentSearches())
        }

    override suspend fun searchLocation(
        text: String,
        pageUUID: String?,
        latitude: Double?,
        longitude: Double?
    ): RequestState<AutoCompleteResultModel> = withContext(Dispatchers.IO) {
        // Location bias is sent only when both coordinates are present; a latitude with a null
        // longitude yields no location at all.
        val location = if (latitude != null && longitude != null) {
            LatLng(latitude, longitude)
        } else {
            null
        }

        // Any exception from the service call or from either mapper becomes RequestState.error
        // instead of reaching the caller.
        runCatching {
            // Each search also carries the analytics id from analyticsManager and the optional
            // page UUID.
            val networkResponse =
                autoCompleteService.searchPlaces(text, location, pageUUID, analyticsManager.analyticsId)

            // Only the response payload is transformed: its places and events become the two lists
            // of AutoCompleteResultModel before toRequestState wraps the result.
            val transformedResponse = networkResponse.map {
                AutoCompleteResultModel(
                    places = placeMapper.mapList(it.places),
                    eventAndVenues = autoCompleteEventMapper.mapList(it.events)
                )
            }

            transformedResponse.toRequestState()
        }.getOrElse { exception ->
            crashReporter.logException(exception, false)

            RequestState.error(exception)
        }
    }

    override suspend fun saveSelectedSearch(recentSearch: RecentSearchModel): RecentSearchModel =
        withContext(Dispatchers.IO) {
            val entity = recentSearchModelMapper.map(recentSearch)

            // A failing insert is logged and the unsaved input model is returned, so callers
            // always receive a RecentSearchModel.
            try {
                val savedEntity = recentSearchesDao.insert(entity)

                // The result is built from the entity the DAO returns, not from the input model.
                recentSearchEntityMapper.map(savedEntity)
            } catch (e: Exception) {
                crashReporter.logException(e)

                recentSearch
            }
        }

    override suspend fun resolveLocation(place: PlaceModel): RequestState<PlaceModel> =
        withContext(Dispatchers.IO) {
            runCatching {
                // Resolution sends only the place id; the other fields of the given PlaceModel are
                // not used.
                val networkResponse = autoCompleteService.resolve(place.id)

                val transformedResponse = networkResponse.map { placeMapper.map(it) }

                transformedResponse.toRequestState()
            }.getOrElse {
                crashReporter.logException(it, false)

                RequestState.error(it)
            }
        }
}
