/*
 * Retrofit service with one suspending GET to v1/info/{id}: the id fills the path, options become
 * query parameters, and the result is a TapToPayInfo or an ApiError.
 */
package com.ixlarix.android.sdk.taptopay.internal

import com.ixlarix.android.sdk.NetworkResponse
import com.ixlarix.android.sdk.common.ApiError
import com.ixlarix.android.sdk.taptopay.TapToPayInfo
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface InternalTapToPayService {
    @GET("v1/info/{id}")
    suspend fun getInfo(@Path("id") id: String, @QueryMap options: Map<String, String> = emptyMap()): NetworkResponse<TapToPayInfo, ApiError>
}
