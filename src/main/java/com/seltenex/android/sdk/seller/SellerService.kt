/*
 * Public entry point that passes seller lookups straight to the internal Retrofit service, without
 * changing the request or the response.
 */
package com.seltenex.android.sdk.seller

import com.seltenex.android.sdk.NetworkResponse
import com.seltenex.android.sdk.common.ApiError
import com.seltenex.android.sdk.seller.internal.InternalSellerService

class SellerService internal constructor(
  private val internalSellerService: InternalSellerService
) {
  suspend fun getSeller(sellerId: Long): NetworkResponse<Seller, ApiError> =
    internalSellerService.getSeller(sellerId)
}
