/*
 * Declares a Retrofit suspend endpoint that fetches one seller by numeric ID, placed in the {id}
 * path segment, and returns a NetworkResponse typed with Seller and ApiError.
 */
package com.seltenex.android.sdk.seller.internal

import com.seltenex.android.sdk.NetworkResponse
import com.seltenex.android.sdk.common.ApiError
import com.seltenex.android.sdk.seller.Seller
import retrofit2.http.GET
import retrofit2.http.Path

internal interface InternalSellerService {

    /**
     * Get seller from seller ID.
     * @param sellerId seller ID.
     */
    @GET("v4/sellers/{id}")
    suspend fun getSeller(@Path(value = "id") sellerId: Long): NetworkResponse<Seller, ApiError>
}
