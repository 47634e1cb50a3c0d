/*
 * Declares the Retrofit endpoint that fetches one seller by id and returns either a Seller or an
 * ApiError.
 */
package com.ixlarix.android.sdk.seller.internal

import com.ixlarix.android.sdk.NetworkResponse
import com.ixlarix.android.sdk.common.ApiError
import com.ixlarix.android.sdk.seller.Seller
import retrofit2.http.GET
import retrofit2.http.Path

internal interface InternalSellerService {
  @GET("v4/sellers/{id}") suspend fun getSeller(
      @Path("id") sellerId: Long
  ): NetworkResponse<Seller, ApiError>
}
