/*
 * Retrofit definition of the info request: the id is placed in the path and each options entry
 * becomes a query parameter.
 */
package com.seltenex.android.sdk.taptopay.internal

import com.seltenex.android.sdk.NetworkResponse
import com.seltenex.android.sdk.common.ApiError
import com.seltenex.android.sdk.taptopay.TapToPayInfo
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

internal interface InternalTapToPayService {
    /**
     * Keeps the Map type free of wildcards in the Java signature that Retrofit reads.
     */
    @JvmSuppressWildcards
    @GET("v1/info/{id}")
    suspend fun getInfo(
        @Path("id") id: String,
        @QueryMap options: Map<String, String> = mapOf()
    ): NetworkResponse<TapToPayInfo, ApiError>
}
