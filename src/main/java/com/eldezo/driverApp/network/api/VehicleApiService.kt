/*
 * Manages the signed-in account's vehicles with list, add, update and delete calls. addVehicle and
 * updateVehicle send the same VehicleRequestBody, and update also puts the vehicle's id in the
 * path.
 */
package com.eldezo.driverApp.network.api

import com.eldezo.driverApp.network.api.body.VehicleRequestBody
import com.eldezo.driverApp.network.model.VehicleModel
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface VehicleApiService {
    @GET("v4/accounts/me/vehicles")
    fun getVehicles(): Observable<List<VehicleModel>>

    @POST("v4/accounts/me/vehicles")
    fun addVehicle(@Body vehicleRequestBody: VehicleRequestBody): Observable<VehicleModel>

    @PUT("v4/accounts/me/vehicles/{id}")
    fun updateVehicle(
        @Path("id") vehicleId: Long,
        @Body vehicleRequestBody: VehicleRequestBody
    ): Observable<VehicleModel>

    /**
     * Response<Void> delivers HTTP errors as ordinary emissions, so callers check the status
     * rather than relying on onError.
     */
    @DELETE("v4/accounts/me/vehicles/{id}")
    fun deleteVehicle(
        @Path("id") vehicleId: Long
    ): Observable<Response<Void>>
}
