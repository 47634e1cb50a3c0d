/*
 * Models a request as Loading, Success or Error, built through the companion factories. The
 * one-argument error factory also tries to parse a structured ApiError from an HTTP error response
 * body.
 */
package com.eldezo.driverApp.core.util

import com.seltenex.android.sdk.Flash
import com.seltenex.android.sdk.common.ApiError
import okhttp3.ResponseBody
import retrofit2.HttpException

/**
 * A sealed representation of a data request state
 * (such as loading, success or error).
 */
sealed class RequestState<T> {
    data class Success<T>(var data: T) : RequestState<T>()
    data class Error<T>(val throwable: Throwable, val apiError: ApiError? = null) : RequestState<T>()
    data class Loading<T>(var isLoading: Boolean = true) : RequestState<T>()

    companion object {
        fun <T> success(data: T): RequestState<T> = Success(data)
        fun <T> loading(): RequestState<T> = Loading<T>()
        fun <T> error(throwable: Throwable, apiError: ApiError? = null): RequestState<T> = Error<T>(throwable, apiError)
        /**
         * A call with only a throwable resolves here, not to the overload with a default, so
         * apiError is parsed instead of left null.
         */
        fun <T> error(throwable: Throwable): RequestState<T> = Error<T>(throwable, throwable.getError())
    }
}

private fun Throwable.getError(): ApiError? {
    return when(this) {
        is HttpException -> {
            val adapter =  Flash.moshi.adapter(ApiError::class.java)
            // No error body means there is nothing to parse
            val body: ResponseBody = response()?.errorBody() ?: return null
            try {
                // string() consumes the body; malformed JSON or a read failure is caught below and
                // yields null.
                adapter.fromJson(body.string())
            } catch (e: Exception) {
                null
            }
        }
        else -> null
    }
}
