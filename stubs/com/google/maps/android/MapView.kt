// Stand-in for the MapView extension of com.google.maps.android:android-maps-utils-core 6.0.0 (not served by
// Maven Central), which maps-compose 9.0.1's GoogleMap calls to get its map: the map, once the Maps SDK hands
// it over (MapView.getMapAsync). Where Google Play services is absent, the SDK never hands one over: the map is
// then the plain stand-in of StandInMap.kt.
package com.google.maps.android

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** Suspends until this view's [GoogleMap] is ready. */
suspend fun MapView.awaitMap(): GoogleMap = StandInMap.of(this)?.map ?: suspendCancellableCoroutine { continuation ->
    getMapAsync { map -> continuation.resume(map) }
}
