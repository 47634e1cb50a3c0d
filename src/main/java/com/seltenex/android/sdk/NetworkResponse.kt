/*
 * Models a network call's outcome as success with body and headers, an HTTP error with an optional
 * error body, or a thrown failure, for use in an exhaustive when.
 */
package com.seltenex.android.sdk

import okhttp3.Headers

import retrofit2.HttpException

sealed class NetworkResponse<out T : Any, out U : Any> {
  data class Success<T : Any>(
    val body: T,
    val headers: Headers? = null,
  ) : NetworkResponse<T, Nothing>()

  data class ServerError<U : Any>(
    val error: HttpException,
    val body: U? = null,
  ) : NetworkResponse<Nothing, U>()

  data class NetworkError(
    val error: Throwable,
  ) : NetworkResponse<Nothing, Nothing>()
}
