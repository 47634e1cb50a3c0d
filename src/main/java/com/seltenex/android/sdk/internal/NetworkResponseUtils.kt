/*
 * Turns Retrofit responses into NetworkResponse values and maps successful bodies to other types.
 * A success keeps the response headers. A server error carries an HttpException plus an error body
 * parsed by the given converter, or null when there is no body or it fails to parse. The convert
 * helpers rebuild each variant, so only the success body changes type and errors pass through
 * unchanged.
 */
package com.seltenex.android.sdk.internal

import com.seltenex.android.sdk.NetworkResponse
import com.seltenex.android.sdk.common.EmptyResponse
import com.squareup.moshi.JsonDataException
import java.lang.reflect.Type
import okhttp3.Headers
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.HttpException
import retrofit2.Response

internal fun <T : Any, E : Any, M : Any> NetworkResponse<T, E>.convert(mapper: (T) -> M) =
    when (this) {
        is NetworkResponse.Success -> NetworkResponse.Success(mapper(body), headers)
        is NetworkResponse.NetworkError -> NetworkResponse.NetworkError(error)
        is NetworkResponse.ServerError -> NetworkResponse.ServerError(error, body)
    }

/**
 * This works like the one-argument convert, but the mapper also receives the success headers,
 * which may be null.
 */
internal fun <T : Any, E : Any, M : Any> NetworkResponse<T, E>.convert(mapper: (T, Headers?) -> M) =
    when (this) {
        is NetworkResponse.Success -> NetworkResponse.Success(mapper(body, headers), headers)
        is NetworkResponse.NetworkError -> NetworkResponse.NetworkError(error)
        is NetworkResponse.ServerError -> NetworkResponse.ServerError(error, body)
    }

internal fun <T : Any, U : Any> Response<T>.toNetworkError(
    errorConverter: Converter<ResponseBody, U>
): NetworkResponse<T, U> {
    val errorBody = when {
        errorBody() == null -> null
        // Swallow exception if we can't parse the error.
        else -> try {
            errorConverter.convert(errorBody()!!)
        } catch (_: Exception) {
            null
        }
    }
    val error = HttpException(this)
    return NetworkResponse.ServerError(error, errorBody)
}

internal fun <T : Any> Response<T>.toNetworkSuccess(type: Type): NetworkResponse.Success<T> {
    return if (body() != null) {
        NetworkResponse.Success(checkNotNull(body()), headers())
    } else if (type == EmptyResponse::class.java) {
        // Let the caller specify an empty response type to handle a null body.
        @Suppress("UNCHECKED_CAST")
        val emptyBody = EmptyResponse() as T
        NetworkResponse.Success(emptyBody, headers())
    } else {
        // A null body is allowed only when the caller asked for EmptyResponse; any other type
        // fails as a JSON data error.
        throw JsonDataException("Wrong type ($type) argument for null response")
    }
}
