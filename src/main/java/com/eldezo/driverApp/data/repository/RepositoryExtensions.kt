/*
 * Extension functions that turn SDK NetworkResponse values and RxJava or Flow streams into
 * RequestState streams, with small taps that run a side effect and pass each value on unchanged.
 * The network helpers map the three response variants onto RequestState, put a loading state
 * first, and send thrown exceptions to the CrashReporter before turning them into error states or
 * passing them on. The force-refresh helpers add a refresh stream after the source, either as a
 * fallback on error or as a follow-up. The tryCatch helpers wrap a synchronous request so that a
 * thrown exception comes back as an error value instead of escaping.
 */
package com.eldezo.driverApp.data.repository

import com.seltenex.android.sdk.NetworkResponse
import com.seltenex.android.sdk.common.ApiError
import com.eldezo.driverApp.core.util.CrashReporter
import com.eldezo.driverApp.core.util.EmptyResultException
import com.eldezo.driverApp.core.util.RequestState
import com.eldezo.driverApp.core.util.isNetworkConnectionError
import com.squareup.moshi.JsonDataException
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import okhttp3.Headers
import java.util.concurrent.TimeUnit
import kotlin.ReplaceWith

/* Helpers for SDK-using classes */

fun <T : Any> Observable<RequestState<T>>.addForceRefreshHelpers(
    forceRefresh: Boolean, refreshObservable: Observable<RequestState<T>>
): Observable<RequestState<T>> {
    // With forceRefresh, an upstream error is swallowed into an empty stream and the refresh
    // stream is added afterwards, so it runs after either completion or error; without it, the
    // refresh stream only replaces an error and a clean completion adds nothing.
    val errorObservable = if (forceRefresh) Observable.empty() else refreshObservable
    val completedObservable = if (forceRefresh) refreshObservable else Observable.empty()
    return this.onErrorResumeNext(errorObservable).concatWith(completedObservable)
}

fun <T : Any> Flow<RequestState<T>>.addForceRefreshHelpers(
    forceRefresh: Boolean, refreshFlow: Flow<RequestState<T>>
): Flow<RequestState<T>> {
    // Without a forced refresh, the refresh flow only takes over on error; with one, it runs after completion
    val flow = this.catch {
        // With a forced refresh the upstream error is rethrown here rather than replaced by the
        // refresh flow.
        if (forceRefresh) throw it
        emitAll(refreshFlow)
    }
    return if (forceRefresh) flow.onCompletion { emitAll(refreshFlow) } else flow
}

/**
 * Only Success runs the converter; the error variants are rebuilt, not cast, because the success
 * type parameter changes from T to U, and headers may be null.
 */
fun <T : Any, E : Any, U : Any> NetworkResponse<T, E>.convert(converter: (T, Headers?) -> U): NetworkResponse<U, E> {
    return when (this) {
        is NetworkResponse.Success -> NetworkResponse.Success(converter(this.body, this.headers), this.headers)
        is NetworkResponse.NetworkError -> NetworkResponse.NetworkError(this.error)
        is NetworkResponse.ServerError -> NetworkResponse.ServerError(this.error, this.body)
    }
}

fun <T : Any, E : Any, U : Any> Observable<NetworkResponse<T, E>>.convert(converter: (T, Headers?) -> U): Observable<NetworkResponse<U, E>> {
    return this.map { it.convert(converter) }
}

/**
 * The callback runs only for Success and the same response instance is returned, so it works as a
 * tap inside a chain.
 */
fun <T : Any, U : Any> NetworkResponse<T, U>.handleSuccessValue(callback: (T) -> Unit): NetworkResponse<T, U> {
    if (this is NetworkResponse.Success) callback(this.body)
    return this
}

fun <T : Any, U : Any> Observable<NetworkResponse<T, U>>.handleSuccessValue(callback: (T) -> Unit): Observable<NetworkResponse<T, U>> {
    return this.map { it.handleSuccessValue(callback) }
}

fun <T : Any> Flow<RequestState<T>>.filterOutLoading(): Flow<RequestState<T>> {
    return this.filter { it !is RequestState.Loading }
}

/**
 * A callback that throws turns into a stream error, because it runs inside map; the same holds for
 * the Flow and Single versions below.
 */
fun <T> Observable<T>.handleValue(callback: (T) -> Unit): Observable<T> {
    return this.map {
        callback(it)
        it
    }
}

fun <T> Flow<T>.handleValue(callback: (T) -> Unit): Flow<T> {
    return this.map {
        callback(it)
        it
    }
}

fun <T> Single<T>.handleValue(callback: (T) -> Unit): Single<T> {
    return this.map {
        callback(it)
        it
    }
}

/**
 * Loading and Error states pass through untouched; only Success data reaches the callback.
 */
fun <T : Any> Observable<RequestState<T>>.handleSuccessRequest(
    callback: (T) -> Unit
): Observable<RequestState<T>> {
    return this.map {
        if (it is RequestState.Success) callback(it.data)
        it
    }
}

fun <T : Any> Flow<RequestState<T>>.handleSuccessRequest(
    callback: (T) -> Unit
): Flow<RequestState<T>> {
    return this.map {
        if (it is RequestState.Success) callback(it.data)
        it
    }
}

fun <T : Any, R : Any> Observable<RequestState<T>>.mapRequestState(
    loadingTo: () -> RequestState<R>,
    errorTo: (Throwable) -> RequestState<R>,
    successTo: (T) -> RequestState<R>
): Observable<RequestState<R>> {
    // The when is exhaustive over the three states, so for example an Error carrying an
    // IOException becomes errorTo(thatException).
    return this.map {
        when (it) {
            is RequestState.Loading -> loadingTo()
            is RequestState.Error -> errorTo(it.throwable)
            is RequestState.Success -> successTo(it.data)
        }
    }
}

// Returns "this" observable value but emits an error if no value is emitted before the timeout duration passes
fun <T> Observable<T>.timeoutFirst(timeout: Long, unit: TimeUnit): Observable<T> {
    val timeoutObservable = Observable.timer(timeout, unit)
    // The selector returns a stream that never emits for each item, so only the first item is
    // timed; with a five second timeout, an item at three seconds followed by minutes of silence
    // does not fail.
    return this.timeout(timeoutObservable) {
        Observable.never<Nothing>()
    }
}

fun <T> Completable.toObservable(value: T): Observable<T> {
    // The value is emitted only after the Completable completes; if it fails, the error is passed
    // on and no value is emitted.
    return this.andThen(Observable.just(value))
}

fun <T : Any> Observable<RequestState<T>>.filterOutError(): Observable<RequestState<T>> {
    return this.filter { it !is RequestState.Error }
}

/* Network Request Helpers */

fun <T : Any> Observable<NetworkResponse<T, ApiError>>.addNetworkHelpers(
    crashReporter: CrashReporter? = null,
    forceLog: Boolean = false
): Observable<RequestState<T>> {
    // startWith puts Loading ahead of every mapped response, so subscribers always see Loading
    // first.
    return this.map {
        when (it) {
            is NetworkResponse.Success -> RequestState.success(it.body)
            is NetworkResponse.ServerError -> RequestState.error(it.error, it.body)
            is NetworkResponse.NetworkError -> RequestState.error(it.error)
        }
    }.startWith(RequestState.loading())
        .onErrorReturn {
            // The second argument to logException is true only when forceLog is set and the error
            // is not a connection error; for example, forceLog=true with a timeout gives true, and
            // forceLog=false always gives false.
            val ignoreEvent = it.isNetworkConnectionError || !forceLog
            crashReporter?.logException(it, !ignoreEvent)
            // Only EmptyResultException becomes an error state; any other exception is rethrown
            // and reaches the subscriber as a stream error.
            if (it is EmptyResultException) {
                RequestState.error(it)
            } else {
                throw it
            }
        }
}

fun <T : Any> Flow<T>.addLegacyNetworkHelpers(
    crashReporter: CrashReporter? = null,
    forceLog: Boolean = false
): Flow<RequestState<T>> {
    return this.map {
        RequestState.success(it)
    }.onStart {
        emit(RequestState.loading())
    }.catch {
        val ignoreEvent = it.isNetworkConnectionError || !forceLog
        crashReporter?.logException(it, !ignoreEvent)
        if (it is JsonDataException) {
            throw it
        } else {
            emit(RequestState.error(it))
        }
    }
}

fun <T : Any> Observable<T>.addLegacyNetworkHelpers(
    crashReporter: CrashReporter? = null,
    forceLog: Boolean = false
): Observable<RequestState<T>> {
    return this.map {
        RequestState.success(it)
    }.startWith(RequestState.loading())
        .onErrorReturn {
            val ignoreEvent = it.isNetworkConnectionError || !forceLog
            crashReporter?.logException(it, !ignoreEvent)
            // This is the reverse of addNetworkHelpers: JSON parsing failures stay stream errors,
            // and all other exceptions become error states.
            if (it is JsonDataException) {
                throw it
            } else {
                RequestState.error(it)
            }
        }
}

/**
 * The JVM name is needed because this function and the extension below would otherwise compile to
 * the same static signature taking a NetworkResponse.
 */
@JvmName("toRequestStateOf")
fun <T : Any> toRequestState(response: NetworkResponse<T, ApiError>): RequestState<T> = response.toRequestState()

/**
 * The out projection allows a response whose body is a subtype of T to convert to RequestState<T>.
 */
fun <T : Any> NetworkResponse<out T, ApiError>.toRequestState(): RequestState<T> {
    return when (this) {
        is NetworkResponse.Success -> RequestState.success(this.body)
        is NetworkResponse.ServerError -> RequestState.error(this.error, this.body)
        is NetworkResponse.NetworkError -> RequestState.error(this.error)
    }
}

/*
Any exception thrown by the request is caught here, logged and turned into a network error
 */
inline fun <T : Any, U : Any> tryCatchNetworkResponse(
    crashReporter: CrashReporter? = null,
    noinline forceLogPredicate: ((Throwable) -> Boolean)? = null,
    crossinline request: () -> NetworkResponse<T, U>
): NetworkResponse<T, U> {
    return try {
        request()
    } catch (throwable: Throwable) {
        // A missing predicate means forceLog is false, so the exception is still logged, just
        // without forcing.
        val forceLog = forceLogPredicate?.invoke(throwable) ?: false
        crashReporter?.logException(throwable, forceLog)
        NetworkResponse.NetworkError(throwable)
    }
}

/*
Any exception thrown by the request is caught here, logged and turned into an error state
 */
inline fun <T> tryCatchRequest(
    crashReporter: CrashReporter? = null,
    noinline forceLogPredicate: ((Throwable) -> Boolean)? = null,
    crossinline request: () -> RequestState<T>
): RequestState<T> {
    return try {
        request()
    } catch (throwable: Throwable) {
        // Catching Throwable means any failure thrown by the request lambda ends up as an error
        // state instead of propagating.
        val forceLog = forceLogPredicate?.invoke(throwable) ?: false
        crashReporter?.logException(throwable, forceLog)
        RequestState.error(throwable)
    }
}

/**
 * Matches the Flow version of filterOutLoading; the ReplaceWith gives the inline filter that
 * callers can switch to.
 */
@Deprecated("Deprecated in favor of Kotlin Flow", ReplaceWith("this.filter { it !is RequestState.Loading }", "com.eldezo.driverApp.core.util.RequestState"))
fun <T> Observable<RequestState<T>>.filterOutLoading(): Observable<RequestState<T>> {
    return this.filter {
        it !is RequestState.Loading
    }
}
