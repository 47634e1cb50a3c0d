package com.ixlarix.android.sdk.internal.adapters

import com.ixlarix.android.sdk.NetworkResponse
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import retrofit2.b_2
import retrofit2.c
import retrofit2.t

class NetworkResponseAdapterFactory : c.a_2() {

    override fun get(
        returnType: Type,
        annotations: Array<Annotation>,
        retrofit: t
    ): c<*, *>? {
        // Returning null lets Retrofit try other factories for return types this one does not
        // handle.
        if (b_2::class.java != c.a_2.getRawType(returnType)) return null
        if (returnType !is ParameterizedType) {
            throw IllegalArgumentException("Call return type must be parameterized as Call<SuccessBody>")
        }
        val responseType = c.a_2.getParameterUpperBound(0, returnType)
        // A Call that does not wrap NetworkResponse is left to other factories.
        if (NetworkResponse::class.java != c.a_2.getRawType(responseType)) return null

        if (responseType !is ParameterizedType) {
            throw IllegalArgumentException("NetworkResponse must be parameterized as NetworkResponse<SuccessBody, ErrorBody>")
        }
        val successBodyType = c.a_2.getParameterUpperBound(0, responseType)
        // Index 1 is the error body type, used to build a converter for non-2xx bodies.
        val errorBodyType = c.a_2.getParameterUpperBound(1, responseType)
        val errorConverter =
            retrofit.f<Any>(null, errorBodyType, annotations)
        return NetworkResponseAdapter<Any, Any>(successBodyType, errorConverter)
    }
}
