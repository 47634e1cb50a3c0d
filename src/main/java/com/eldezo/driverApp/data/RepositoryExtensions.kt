/*
 * Rx helpers that wrap Observables into RequestState streams and choose when a refresh stream
 * follows or replaces the source.
 */
package com.eldezo.driverApp.data

import com.eldezo.driverApp.data.manager.CrashlyticsManager
import com.eldezo.driverApp.network.utils.RequestState
import io.reactivex.Observable

fun <T> Observable<T>.handleValue(callback: (T) -> Unit): Observable<T> = map {
    callback(it)
    it
}

/**
 * Emits loading first; errors are logged when a manager is given and end the stream as an error
 * state.
 */
fun <T> Observable<T>.addNetworkHelpers(
    crashlyticsManager: CrashlyticsManager? = null
): Observable<RequestState<T>> =
    map { RequestState.success<T>(it) }
        .startWith(RequestState.loading())
        .onErrorReturn {
            crashlyticsManager?.logException(it)
            RequestState.error(it)
        }

/**
 * When not forced, refresh subscribes only after a source error; when forced, source errors are
 * dropped and refresh always follows completion.
 */
fun <T> Observable<RequestState<T>>.addForceRefreshHelpers(
    forceRefresh: Boolean,
    refreshObservable: Observable<RequestState<T>>
): Observable<RequestState<T>> = onErrorResumeNext(if (!forceRefresh) {
    refreshObservable
} else {
    Observable.empty()
}).concatWith(if (!forceRefresh) {
    Observable.empty()
} else {
    refreshObservable
})
