package com.seltenex.android.sdk.internal.adapters

import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Converter

/**
 * A Retrofit [CallAdapter] for the success type [T] and error type [U].
 */
internal class NetworkResponseAdapter<T : Any, U : Any>(
    val successType: Type,
    val errorConverter: Converter<ResponseBody, U>,
) : CallAdapter<T, NetworkResponseCall<T, U>> {

    /**
     * Retrofit converts the body to this type, not to the wrapping NetworkResponse.
     */
    override fun responseType(): Type = successType

    /**
     * Each adapted call gets its own wrapper around the underlying call.
     */
    override fun adapt(call: Call<T>): NetworkResponseCall<T, U> {
        return NetworkResponseCall(call, successType, errorConverter)
    }
}
