/*
 * Declares the contract for place search: suspend calls that load and save recent searches, search
 * by text and resolve a chosen place, with remote lookups wrapped in RequestState.
 */
package com.eldezo.driverApp.data.repository

import com.eldezo.driverApp.core.model.AutoCompleteResultModel
import com.eldezo.driverApp.core.model.PlaceModel
import com.eldezo.driverApp.core.model.RecentSearchModel
import com.eldezo.driverApp.core.util.RequestState

interface AutoCompleteRepository {
    suspend fun loadRecentSearches(): List<RecentSearchModel>

    /**
     * Only text is required; the page id and both coordinates default to null.
     */
    suspend fun searchLocation(
        text: String,
        pageUUID: String? = null,
        latitude: Double? = null,
        longitude: Double? = null
    ): RequestState<AutoCompleteResultModel>

    suspend fun resolveLocation(place: PlaceModel): RequestState<PlaceModel>

    suspend fun saveSelectedSearch(recentSearch: RecentSearchModel): RecentSearchModel
}
