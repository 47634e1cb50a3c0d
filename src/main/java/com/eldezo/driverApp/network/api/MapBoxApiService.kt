/*
 * Fetches walking routes from the Mapbox Directions service; the absolute URL in the annotation
 * overrides whatever base URL the Retrofit instance was built with.
 */
package com.eldezo.driverApp.network.api

import com.eldezo.driverApp.network.model.directions.DirectionsModel
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface MapBoxApiService {
    @GET("https://api.mapbox.com/directions/v5/mapbox/walking/{coordinates}")
    fun getWalkingDirections(
        @Path("coordinates") coordinates: String,
        @Query("access_token") accessToken: String
    ): Observable<DirectionsModel>
}
