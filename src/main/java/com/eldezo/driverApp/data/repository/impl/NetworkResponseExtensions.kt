/*
 * Two map functions change the success type of a response while rebuilding its other cases. Two
 * callbacks run side effects on success and hand back the same object, so calls can be chained.
 */
package com.eldezo.driverApp.data.repository.impl

import com.seltenex.android.sdk.NetworkResponse
import com.eldezo.driverApp.core.util.RequestState

/* Helpers the repositories call on the SDK's NetworkResponse and on RequestState */

/**
 * Maps a successful body and keeps its headers; server and network errors pass through unchanged.
 */
internal inline fun <T : Any, U : Any, R : Any> NetworkResponse<T, U>.map(transform: (T) -> R): NetworkResponse<R, U> {
    // The error cases are rebuilt rather than returned because their type now names R, and as an
    // expression the when must cover every subtype.
    return when (this) {
        is NetworkResponse.Success -> NetworkResponse.Success(transform(body), headers)
        is NetworkResponse.ServerError -> NetworkResponse.ServerError(error, body)
        is NetworkResponse.NetworkError -> NetworkResponse.NetworkError(error)
    }
}

/**
 * Runs the block with the body of a successful response; other responses are left alone.
 */
internal inline fun <T : Any, U : Any> NetworkResponse<T, U>.success(block: (T) -> Unit): NetworkResponse<T, U> {
    // Returns the same instance, so a caller can chain another helper such as map.
    if (this is NetworkResponse.Success) block(body)
    return this
}

/**
 * Runs the block on a successful response (its body and headers in scope) and returns the response.
 */
internal inline fun <T : Any, U : Any> NetworkResponse<T, U>.handleOnSuccess(
    block: NetworkResponse.Success<T>.() -> Unit
): NetworkResponse<T, U> {
    if (this is NetworkResponse.Success) block(this)
    return this
}

/**
 * Maps the data of a success state; loading and error states keep their values. A transform that
 * throws (a default card picked from an empty list) gives an error state instead.
 */
internal inline fun <T, R> RequestState<T>.map(transform: (T) -> R): RequestState<R> {
    // runCatching catches any Throwable from transform; the Error and Loading cases are copied
    // only to change the type parameter.
    return when (this) {
        is RequestState.Success -> runCatching { transform(data) }.fold({ RequestState.Success(it) }, { RequestState.error(it) })
        is RequestState.Error -> RequestState.Error(throwable, apiError)
        is RequestState.Loading -> RequestState.Loading(isLoading)
    }
}
