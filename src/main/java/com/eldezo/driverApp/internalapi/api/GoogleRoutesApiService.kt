/*
 * Posts a route request to the Google Routes computeRoutes endpoint, sending the API key and field
 * mask as headers.
 */
package com.eldezo.driverApp.internalapi.api

import com.eldezo.driverApp.internalapi.model.google.routes.GoogleRouteRequest
import com.eldezo.driverApp.internalapi.model.google.routes.GoogleRouteResponse
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface GoogleRoutesApiService {
    /**
     * The field mask picks which response fields come back, and the result is nullable, so callers
     * must handle null.
     */
    @POST("directions/v2:computeRoutes")
    suspend fun computeRoutes(
        @Header("X-Goog-Api-Key") apiKey: String,
        @Header("X-Goog-FieldMask") fieldMask: String,
        @Body request: GoogleRouteRequest
    ): GoogleRouteResponse?
}
