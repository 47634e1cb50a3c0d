package com.ixlarix.android.sdk.internal

import com.ixlarix.android.sdk.NetworkResponse
import com.ixlarix.android.sdk.common.EmptyResponse
import com.squareup.moshi.JsonDataException
import java.lang.reflect.Type
import okhttp3.Headers
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.HttpException
import retrofit2.Response

internal fun <T> Response<T>.toNetworkSuccess(type: Type): NetworkResponse.Success<T> {
    // A null body is only accepted when the expected type is EmptyResponse; any other type fails
    // as a data error.
    val responseBody =  body() ?: run {
        if (type == EmptyResponse::class.java) {
            EmptyResponse()
        } else {
            throw JsonDataException("Wrong type ($type) argument for null response")
        }
    } as T
    // Headers are kept so the header-aware convert can pass them on.
    return NetworkResponse.Success(responseBody, headers())
}
/**
 *  Generic extension function to map an instance of [NetworkResponse] of any type
 *  to other instance of [NetworkResponse]
 *
 *  Helps to map outputs of type [NetworkResponse] to other [NetworkResponse] helping
 *  to avoid the need to check using `is` and `as` operator.
 */
internal inline fun <T, U, V> NetworkResponse<out T, out U>.convert(
    crossinline mapper: (T) -> V
): NetworkResponse<V, U> = when (this) {
    is NetworkResponse.Success -> NetworkResponse.Success(
        mapper(this.body), this.headers
    )
    is NetworkResponse.NetworkError -> NetworkResponse.NetworkError(
        this.error
    )
    is NetworkResponse.ServerError -> NetworkResponse.ServerError(
        this.error, this.body
    )
}

/**
 *  Generic extension function to map an instance of [NetworkResponse] of any type
 *  to other instance of [NetworkResponse] along with giving access to headers
 *
 *  Helps to map outputs of type [NetworkResponse] to other [NetworkResponse] helping
 *  to avoid the need to check using `is` and `as` operator.
 *
 *  Use this function only if you need to get the headers of this response
 */
internal inline fun <T, U, V> NetworkResponse<out T, out U>.convert(
    crossinline mapper: (T, Headers?) -> V
): NetworkResponse<V, U> = when (this) {
    is NetworkResponse.Success -> NetworkResponse.Success(
        mapper(this.body, this.headers), this.headers
    )
    is NetworkResponse.NetworkError -> NetworkResponse.NetworkError(
        this.error
    )
    is NetworkResponse.ServerError -> NetworkResponse.ServerError(
        this.error, this.body
    )
}

internal fun <T, U> Response<T>.toNetworkError(
    errorConverter: Converter<ResponseBody, U>
): NetworkResponse<T, U> {
    // Any failure converting the error body is swallowed so a ServerError is still returned, with
    // a null body.
    val errorBody = errorBody()?.let {
        try {
            errorConverter.convert(it)
        } catch (ex: Exception) {
            null
        }
    }
    // HttpException(this) carries the status code and message of the failed response.
    return NetworkResponse.ServerError(HttpException(this), errorBody)
}
