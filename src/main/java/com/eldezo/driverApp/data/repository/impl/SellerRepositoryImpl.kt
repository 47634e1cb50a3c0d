/*
 * Serves sellers by id from an in-memory map and falls back to a remote call through the seller
 * service on a miss. loadSeller checks the map first. loadSellerRemote runs the request on the IO
 * dispatcher, stores only successful bodies, and converts the response to a RequestState.
 */
package com.eldezo.driverApp.data.repository.impl

import com.seltenex.android.sdk.NetworkResponse
import com.seltenex.android.sdk.seller.Seller
import com.seltenex.android.sdk.seller.SellerService
import com.eldezo.driverApp.core.util.CrashReporter
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.repository.SellerRepository
import com.eldezo.driverApp.data.repository.toRequestState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.HashMap
import javax.inject.Inject

class SellerRepositoryImpl @Inject constructor(
    private val sellerService: SellerService,
    private val crashReporter: CrashReporter
) : SellerRepository {

    /**
     * Keyed by seller id. Nothing here removes entries, so once a seller is stored it is returned
     * for the life of this instance.
     */
    private var cache: HashMap<Long, Seller> = hashMapOf()

    override suspend fun loadSeller(sellerId: Long): RequestState<Seller> {
        val cachedSeller: Seller? = cache[sellerId]

        return if (cachedSeller == null) {
            loadSellerRemote(sellerId)
        } else {
            RequestState.success(cachedSeller)
        }
    }

    private suspend fun loadSellerRemote(sellerId: Long): RequestState<Seller> {
        return try {
            withContext(Dispatchers.IO) {
                sellerService.getSeller(sellerId).apply {
                    if (this is NetworkResponse.Success) {
                        cache[sellerId] = this.body
                    }
                }.toRequestState()
            }
        } catch (e: Throwable) {
            // Failures are logged and returned as an error state instead of reaching the caller.
            crashReporter.logException(e, false)
            RequestState.error(e)
        }
    }
}
