package com.eldezo.driverApp.network.api

import com.eldezo.driverApp.network.model.autocomplete.AutoCompleteModel
import com.eldezo.driverApp.network.model.autocomplete.PlaceModel
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Address autocomplete. Results are limited to the US and Canada and exclude events by fixed query
 * parameters, and a null proximity is left out of the request.
 */
interface AutoCompleteApiService {
    /**
     * Generate a list of autocomplete results based on the search term passed in.
     */
    @GET("/internal/v1/autocomplete/?country=us,ca&events=false")
    fun searchPlaces(
        @Query("term") term: String,
        @Query("proximity") proximity: String? = null,
        @Query("page_id") pageId: String,
        @Query("analytics_id") analyticsId: String,
        @Query("cohort") cohort: String
    ): Observable<AutoCompleteModel>

    /**
     * Get a place model for a specific location id
     */
    @GET("/internal/v1/autocomplete/{id}/")
    fun resolveLocation(@Path("id") id: String): Observable<PlaceModel>
}
