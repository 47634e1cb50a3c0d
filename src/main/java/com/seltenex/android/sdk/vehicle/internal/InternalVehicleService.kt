/*
 * Declares the Retrofit endpoints for the current account's vehicles, all under
 * v4/accounts/me/vehicles. VehicleService is the only caller shown, and each method's return type
 * pairs the success body type with ApiError.
 */
package com.seltenex.android.sdk.vehicle.internal

import com.seltenex.android.sdk.NetworkResponse
import com.seltenex.android.sdk.common.ApiError
import com.seltenex.android.sdk.common.EmptyResponse
import com.seltenex.android.sdk.vehicle.Vehicle
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

internal interface InternalVehicleService {

    @POST("v4/accounts/me/vehicles")
    suspend fun addVehicle(
        @Body body: VehicleRequestBody
    ): NetworkResponse<Vehicle, ApiError>

    /**
     * Retrofit puts the id into the path, so deleteVehicle(42) calls DELETE
     * v4/accounts/me/vehicles/42.
     */
    @DELETE("v4/accounts/me/vehicles/{id}")
    suspend fun deleteVehicle(
        @Path("id") id: Long
    ): NetworkResponse<EmptyResponse, ApiError>

    @GET("v4/accounts/me/vehicles")
    suspend fun getVehicles(): NetworkResponse<List<Vehicle>, ApiError>

    /**
     * Uses the same path as delete but PUT, carrying the whole VehicleRequestBody that addVehicle
     * also posts.
     */
    @PUT("v4/accounts/me/vehicles/{id}")
    suspend fun updateVehicle(
        @Path("id") id: Long,
        @Body body: VehicleRequestBody
    ): NetworkResponse<Vehicle, ApiError>

    /**
     * PATCH sends only the "default" flag, leaving the vehicle's other fields as stored.
     */
    @PATCH("v4/accounts/me/vehicles/{id}")
    suspend fun setDefaultVehicle(
        @Path("id") id: Long,
        @Body body: Map<String, Boolean>
    ): NetworkResponse<Vehicle, ApiError>
}
