package com.eldezo.driverApp.data.repository

import android.graphics.Bitmap
import com.eldezo.driverApp.core.util.RequestState
import kotlinx.coroutines.flow.Flow

/**
 * Purpose: static map repository for getting static maps
 */
interface StaticMapRepository {

    /**
     * Purpose: get static map
     */
    suspend fun getStaticMap(
        center: String,
        size: String = "400x400",
        zoom: String = "15",
        markerA: String = "",
        markerB: String = "",
        path: String = "",
    ): Flow<RequestState<Bitmap>>
}
