/*
 * Sealed result of a call: a success body with optional headers, a server error with its
 * HttpException and optional body, or a network failure.
 */
package com.ixlarix.android.sdk

import okhttp3.u
import retrofit2.HttpException

internal sealed class NetworkResponse<out T : Any, out U> {
    data class Success<T : Any>(val body: T, val headers: u? = null) : NetworkResponse<T, Nothing>()
    data class ServerError<U>(val error: HttpException, val body: U? = null) : NetworkResponse<Nothing, U>()
    data class NetworkError(val error: Throwable) : NetworkResponse<Nothing, Nothing>()
}
