package com.eldezo.driverApp.data.repository

import com.seltenex.android.sdk.seller.Seller
import com.eldezo.driverApp.core.util.RequestState

/**
 * Purpose: load seller details
 */
interface SellerRepository {
    /**
     * Purpose: Get seller details
     */
    suspend fun loadSeller(sellerId: Long): RequestState<Seller>
}
