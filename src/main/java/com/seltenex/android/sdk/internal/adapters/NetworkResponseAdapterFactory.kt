/*
 * Chooses the call adapter for service methods returning Call<NetworkResponse<S, E>>. It returns
 * null for any other return type so other registered factories can handle it. It throws when
 * either generic level lacks type arguments. Otherwise it builds a NetworkResponseAdapter from S
 * and a body converter for E.
 */
package com.seltenex.android.sdk.internal.adapters

import com.seltenex.android.sdk.NetworkResponse
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit

class NetworkResponseAdapterFactory : CallAdapter.Factory() {

    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: Retrofit
    ): CallAdapter<*, *>? {
        if (Call::class.java != CallAdapter.Factory.getRawType(returnType)) return null
        if (returnType !is ParameterizedType) {
            throw IllegalArgumentException("Call return type must be parameterized as Call<SuccessBody>")
        }
        // For Call<NetworkResponse<User, ApiError>>, responseType is NetworkResponse<User,
        // ApiError>, so successBodyType becomes User and errorBodyType ApiError.
        val responseType = CallAdapter.Factory.getParameterUpperBound(0, returnType)
        if (NetworkResponse::class.java != CallAdapter.Factory.getRawType(responseType)) return null

        if (responseType !is ParameterizedType) {
            throw IllegalArgumentException("NetworkResponse must be parameterized as NetworkResponse<SuccessBody, ErrorBody>")
        }
        val successBodyType = CallAdapter.Factory.getParameterUpperBound(0, responseType)
        val errorBodyType = CallAdapter.Factory.getParameterUpperBound(1, responseType)
        val errorConverter =
            retrofit.nextResponseBodyConverter<Any>(null, errorBodyType, annotations)
        return NetworkResponseAdapter<Any, Any>(successBodyType, errorConverter)
    }
}
