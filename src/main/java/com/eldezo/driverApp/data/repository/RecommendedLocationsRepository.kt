package com.eldezo.driverApp.data.repository

import com.eldezo.driverApp.core.model.RecommendedLocationModel
import com.eldezo.driverApp.core.util.RequestState
import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow

/**
 * Purpose: Provides Recommended Locations
 */
interface RecommendedLocationsRepository {
    /**
     * Purpose: load recommene locations
     */
    @Deprecated("use kotlin equivalent", ReplaceWith("loadRecommendedLocationsFlow()"))
    fun loadRecommendedLocations(): Observable<List<RecommendedLocationModel>>

    /**
     * Purpose: Load recommeneded locations from remote API
     */
    @Deprecated("use kotlin equivalent", ReplaceWith("loadRecommendedLocationsRemoteFlow()"))
    fun loadRecommendedLocationsRemote(): Observable<RequestState<List<RecommendedLocationModel>>>

    /**
     * Purpose clear the memory cached results
     */
    fun clearCache()

    /**
     * Purpose: load recommene locations
     */
    fun loadRecommendedLocationsFlow(): Flow<List<RecommendedLocationModel>>

    /**
     * Purpose: Load recommeneded locations from remote API
     */
    fun loadRecommendedLocationsRemoteFlow(): Flow<RequestState<List<RecommendedLocationModel>>>
}
