/*
 * Fetches a static map image as a Flow of RequestState<Bitmap>. The request sends the caller's
 * parameters plus the injected key and a fixed "2". It then decodes the body stream into a Bitmap,
 * applies the shared legacy network helpers and turns the Rx stream into a Flow.
 */
package com.eldezo.driverApp.data.repository.impl

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.eldezo.driverApp.core.util.CrashReporter
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.data.repository.StaticMapRepository
import com.eldezo.driverApp.data.repository.addLegacyNetworkHelpers
import com.eldezo.driverApp.internalapi.api.StaticMapApiService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.asFlow
import javax.inject.Inject
import javax.inject.Named

class StaticMapRepositoryImpl @Inject constructor(
    private val staticMapApiService: StaticMapApiService,
    private val crashReporter: CrashReporter,
    @Named("static_map_api_key") private val staticMapApiKey: String
) : StaticMapRepository {

    override suspend fun getStaticMap(center: String, size: String, zoom: String, markerA: String, markerB: String, path: String): Flow<RequestState<Bitmap>> =
        withContext(Dispatchers.IO) {
            // The decode lambda runs only when the returned Flow is collected. It does not run
            // inside this IO context.
            staticMapApiService
                .getStaticMap(center, size, zoom, staticMapApiKey, "2", markerA, markerB, path)
                .map { responseBody -> BitmapFactory.decodeStream(responseBody.byteStream()) }
                .addLegacyNetworkHelpers(crashReporter)
                .asFlow()
        }
}
