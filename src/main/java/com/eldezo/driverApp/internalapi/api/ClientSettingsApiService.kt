/*
 * Fetches client settings from a caller-given full URL and returns the raw, unparsed Retrofit
 * response.
 */
package com.eldezo.driverApp.internalapi.api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

interface ClientSettingsApiService {
    @GET
    suspend fun getClientSettings(@Url url: String): Response<ResponseBody>
}
