/*
 * Posts a body of external user IDs to the users/delete endpoint and suspends until the parsed
 * BrazeResponse arrives.
 */
package com.eldezo.driverApp.internalapi.api

import com.eldezo.driverApp.internalapi.model.braze.BrazeRequestBody
import com.eldezo.driverApp.internalapi.model.braze.BrazeResponse
import retrofit2.http.Body
import retrofit2.http.POST

interface BrazeApiService {
    @POST("/users/delete")
    suspend fun deleteUser(
        @Body externalIds: BrazeRequestBody
    ): BrazeResponse
}
