/*
 * Fetches a single seller by its numeric id, with the path resolved from the host root.
 */
package com.eldezo.driverApp.network.api

import com.eldezo.driverApp.network.model.parkingpass.SellerModel
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Path

interface SellerApiService {

    @GET("/v4/sellers/{seller_id}")
    fun getSeller(@Path("seller_id") sellerId: Long): Observable<SellerModel>

}
